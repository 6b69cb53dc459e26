-- GetBalanceInfo: the figures derived from the package and the valuation P&L.
--   profit/loss        = spot + swap - open and settle commissions
--   available amount   = cash margin + losses only (min(0, spot) + min(0, swap)) - pending withdrawals
--   margin ratio       = available amount / (position margin + order margin), 4 places cut;
--                        1 when no margin is required
--   withdrawable in T  = cash margin for T + losses - pending withdrawals - required margin
--   contract available = available amount - required margin
--   pure margin balance = cash margin + spot + swap
-- Amounts are cut to whole yen.
DELIMITER $$

DROP PROCEDURE IF EXISTS GetBalanceInfo$$
CREATE PROCEDURE GetBalanceInfo(
	IN i_WithdrawAmountTotal DECIMAL(30,6), IN i_CrMarginForMarginRate DECIMAL(30,6),
	IN i_CrMarginForT DECIMAL(30,6), IN i_SpotTotal DECIMAL(30,6), IN i_SwapTotal DECIMAL(30,6),
	IN i_OpenCommTotal DECIMAL(30,6), IN i_SettleCommTotal DECIMAL(30,6),
	IN i_ContractMarginTotal DECIMAL(30,6), IN i_OrderMarginTotal DECIMAL(30,6),
	OUT o_ProfitLossTotal DECIMAL(30,6), OUT o_AvailableAmount DECIMAL(30,6),
	OUT o_MarginRate DECIMAL(30,6), OUT o_WithdrawAmountForT DECIMAL(30,6),
	OUT o_ContractAvaiAmount DECIMAL(30,6), OUT o_PureMarginBalance DECIMAL(30,6))
BEGIN
	DECLARE v_LossOnly DECIMAL(30,6);
	DECLARE v_Margin DECIMAL(30,6);
	SET v_LossOnly = LEAST(0, i_SpotTotal) + LEAST(0, i_SwapTotal);
	SET v_Margin = i_ContractMarginTotal + i_OrderMarginTotal;
	SET o_ProfitLossTotal = i_SpotTotal + i_SwapTotal - i_OpenCommTotal - i_SettleCommTotal;
	SET o_AvailableAmount = TRUNCATE(i_CrMarginForMarginRate + v_LossOnly - i_WithdrawAmountTotal, 0);
	SET o_MarginRate = IF(v_Margin = 0, 1, TRUNCATE(CAST(o_AvailableAmount AS DECIMAL(40,12)) / v_Margin, 4));
	SET o_WithdrawAmountForT = TRUNCATE(i_CrMarginForT + v_LossOnly - i_WithdrawAmountTotal - v_Margin, 0);
	SET o_ContractAvaiAmount = TRUNCATE(o_AvailableAmount - v_Margin, 0);
	SET o_PureMarginBalance = TRUNCATE(i_CrMarginForMarginRate + i_SpotTotal + i_SwapTotal, 0);
END$$

DELIMITER ;
