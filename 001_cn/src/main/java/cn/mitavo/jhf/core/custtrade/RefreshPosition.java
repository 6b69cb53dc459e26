/*
 * Reads comma-separated customer IDs from standard input in a loop and, for each ID, sends an
 * AlertFrontInfo carrying only that ID through BaseControl.sendAlertFrontInfo. The loop stops at
 * end of input or when EXIT is typed, and pauses one second after each line.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.control.BaseControl;
import cn.mitavo.jhf.core.jms.bean.AlertFrontInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class RefreshPosition {

    /** 定数：分割符 **/
    private static final String SPLIT_STR = ",";

    /** 定数：直接終了 **/
    private static final String EXIT_INPUT_STR = "EXIT";

    public static void main(String[] args) {

        BufferedReader br;
        String input;
        try {
            br = new BufferedReader(new InputStreamReader(System.in));
            while (true) {

                // 顧客IDの入力
                System.out.println("customerId:");
                input = br.readLine();
                // A null line means standard input has reached end of stream, so the program ends
                // rather than looping.
                if (null == input) {
                    return;
                }
                if (null != input && !"".equals(input)) {
                    // 直接終了の場合、終了。
                    if (EXIT_INPUT_STR.equals(input.toUpperCase())) {
                        return;
                    }
                    // コンマの区切て、配列に変換。
                    String[] customerIds = input.split(SPLIT_STR);

                    AlertFrontInfo msg;
                    for (int i=0; i<customerIds.length; i++) {
                        msg = new AlertFrontInfo();
                        msg.setCustomerId(customerIds[i]);
                        BaseControl.sendAlertFrontInfo(msg);
                    }
                }
                // The pause also applies after a blank line.
                Thread.sleep(1000);
            }
        } catch (Exception e) {
            // Any exception, including one from sending, ends the program after its stack trace is
            // printed.
            e.printStackTrace();
        }
    }
}
