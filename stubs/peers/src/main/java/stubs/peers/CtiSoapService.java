package stubs.peers;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.StringUtils;

import cn.bridelio.www.cti.Affiliate_info;
import cn.bridelio.www.cti.Affiliate_user;
import cn.bridelio.www.cti.Customer_struct;
import cn.bridelio.www.cti.Mail_address;
import cn.bridelio.www.cti.Mail_template_info;
import cn.bridelio.www.cti.Margin_detail;
import cn.bridelio.www.cti.Sync_emailoptout;
import cn.mitavo.jhf.core.bo.enums.AccountOpenStatusEnum;
import cn.mitavo.jhf.core.bo.enums.CTISoapContactEnum;
import cn.mitavo.jhf.core.bo.enums.CTISoapMarginStatusEnum;
import cn.mitavo.jhf.core.bo.enums.CTISoapReturnValueEnum;
import cn.mitavo.jhf.core.bo.enums.CorporationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CtiSoapMailTemplateEnum;

/**
 * Stands in for the CTI server (the CRM / statistics platform behind app property CTI/url, port
 * type cn.bridelio.www.cti.SOAP_FOR_FXPortType). Served by SoapServers as the Axis RPC service
 * SOAP_FOR_FXPort. It keeps in memory what it is sent (contacts, margin statuses, mail templates,
 * e-mail opt-outs, affiliates and customer-affiliate bindings) and answers with the codes the
 * callers read: the int operations with the values of CTISoapContactEnum,
 * CTISoapMarginStatusEnum and CtiSoapMailTemplateEnum, the String operations with
 * CTISoapReturnValueEnum. The test operations store nothing: they answer what is held for the
 * customer id or template code of their argument as "name=value" lines ("" when nothing is held).
 */
public class CtiSoapService {

	private final Map<String, Customer_struct> contacts = new HashMap<String, Customer_struct>();

	private final Map<String, String> marginStatuses = new HashMap<String, String>();

	private final Map<String, Mail_template_info> templates = new HashMap<String, Mail_template_info>();

	private final Map<String, String> optouts = new HashMap<String, String>();

	private final Map<String, Affiliate_info> affiliates = new HashMap<String, Affiliate_info>();

	private final Map<String, String> userAffiliates = new HashMap<String, String>();

	public synchronized int updateContact(Customer_struct customer_struct) {
		if (customer_struct == null || customer_struct.getJhf_customer() == null) {
			return CTISoapContactEnum.PARAMETER_TYPE_ERROR_ENUM.getValue();
		}
		String customerId = customer_struct.getJhf_customer().getCustomer_id();
		if (StringUtils.isEmpty(customerId)) {
			return CTISoapContactEnum.CUSTOMER_ID_NULL1_ENUM.getValue();
		}
		String status = customer_struct.getJhf_customer().getAccount_open_status();
		if (StringUtils.isEmpty(status)) {
			return CTISoapContactEnum.STATUS_NULL_ENUM.getValue();
		}
		if (AccountOpenStatusEnum.getEnum(number(status)) == null) {
			return CTISoapContactEnum.STATUS_ERROR_ENUM.getValue();
		}
		String corporationType = customer_struct.getJhf_customer().getCorporation_type();
		if (StringUtils.isEmpty(corporationType)) {
			return CTISoapContactEnum.CORPORATION_TYPE_NULL_ENUM.getValue();
		}
		if (CorporationTypeEnum.getEnum(number(corporationType)) == null) {
			return CTISoapContactEnum.CORPORATION_TYPE_ERROR_ENUM.getValue();
		}
		contacts.put(customerId, customer_struct);
		return CTISoapContactEnum.SUCCESS_ENUM.getValue();
	}

	public synchronized int updateMarginStatus(Margin_detail margin_detail) {
		if (margin_detail == null) {
			return CTISoapMarginStatusEnum.PARAMETER_TYPE_ERROR_ENUM.getValue();
		}
		if (StringUtils.isEmpty(margin_detail.getFx_customer_id())) {
			return CTISoapMarginStatusEnum.CUSTOMER_ID_NULL_ENUM.getValue();
		}
		if (StringUtils.isEmpty(margin_detail.getAccount_margin_status())) {
			return CTISoapMarginStatusEnum.MARGIN_STATUS_NULL_ENUM.getValue();
		}
		if (!contacts.containsKey(margin_detail.getFx_customer_id())) {
			return CTISoapMarginStatusEnum.DB_NO_SIMILAER_ENUM.getValue();
		}
		marginStatuses.put(margin_detail.getFx_customer_id(), margin_detail.getAccount_margin_status());
		return CTISoapMarginStatusEnum.SUCCESS_ENUM.getValue();
	}

	/**
	 * delete = 1 removes the template of that code; removing one that is not held fails.
	 */
	public synchronized int updateMailTemplate(Mail_template_info mail_template_info) {
		if (mail_template_info == null || StringUtils.isEmpty(mail_template_info.getCode())) {
			return CtiSoapMailTemplateEnum.MAIL_ID_NULL_ENUM.getValue();
		}
		if (StringUtils.isEmpty(mail_template_info.getName())) {
			return CtiSoapMailTemplateEnum.MAIL_NAME_NULL_ENUM.getValue();
		}
		if (mail_template_info.getDelete() == 1) {
			if (templates.remove(mail_template_info.getCode()) == null) {
				return CtiSoapMailTemplateEnum.DB_OPERATION_FAILURE_ENUM.getValue();
			}
		} else {
			templates.put(mail_template_info.getCode(), mail_template_info);
		}
		return CtiSoapMailTemplateEnum.SUCCESS_EUM.getValue();
	}

	public synchronized String syncEmailoptout(Sync_emailoptout sync_emailoptout) {
		if (sync_emailoptout == null || StringUtils.isEmpty(sync_emailoptout.getFx_customer_id())
				|| StringUtils.isEmpty(sync_emailoptout.getMail_invalid())) {
			return CTISoapReturnValueEnum.PARAMTER_NULL;
		}
		if (!contacts.containsKey(sync_emailoptout.getFx_customer_id())) {
			return CTISoapReturnValueEnum.DB_NULL;
		}
		optouts.put(sync_emailoptout.getFx_customer_id(), sync_emailoptout.getMail_invalid());
		return CTISoapReturnValueEnum.SUCCESS;
	}

	public synchronized String importUserAffiliate(Affiliate_user affiliate_user) {
		if (affiliate_user == null || StringUtils.isEmpty(affiliate_user.getCustomer_id())
				|| StringUtils.isEmpty(affiliate_user.getAffiliate_id())) {
			return CTISoapReturnValueEnum.PARAMTER_NULL;
		}
		userAffiliates.put(affiliate_user.getCustomer_id(), affiliate_user.getAffiliate_id());
		return CTISoapReturnValueEnum.SUCCESS;
	}

	public synchronized String importAffiliateInfo(Affiliate_info affiliate_info) {
		if (affiliate_info == null || StringUtils.isEmpty(affiliate_info.getAffiliate_id())) {
			return CTISoapReturnValueEnum.PARAMTER_NULL;
		}
		affiliates.put(affiliate_info.getAffiliate_id(), affiliate_info);
		return CTISoapReturnValueEnum.SUCCESS;
	}

	/**
	 * What is held for the customer: the contact's parts, margin status, opt-out and affiliate.
	 */
	public synchronized String testUpdateContact(Customer_struct customer_struct) throws Exception {
		String customerId = customer_struct.getJhf_customer().getCustomer_id();
		Map<String, String> lines = new TreeMap<String, String>();
		Customer_struct held = contacts.get(customerId);
		if (held != null) {
			put(lines, "jhf_customer", held.getJhf_customer());
			put(lines, "jhf_personal", held.getJhf_personal());
			put(lines, "jhf_artificial", held.getJhf_artificial());
			put(lines, "jhf_customer_status", held.getJhf_customer_status());
			Mail_address[] addresses = held.getJhf_mail_address();
			for (int i = 0; addresses != null && i < addresses.length; i++) {
				put(lines, "jhf_mail_address." + i, addresses[i]);
			}
		}
		putValue(lines, "margin_status", marginStatuses.get(customerId));
		putValue(lines, "mail_invalid", optouts.get(customerId));
		putValue(lines, "affiliate_id", userAffiliates.get(customerId));
		return text(lines);
	}

	public synchronized String testUpdateMarginStatus(Margin_detail margin_detail) {
		Map<String, String> lines = new TreeMap<String, String>();
		putValue(lines, "account_margin_status", marginStatuses.get(margin_detail.getFx_customer_id()));
		return text(lines);
	}

	public synchronized String testUpdateMailTemplate(Mail_template_info mail_template_info) throws Exception {
		Map<String, String> lines = new TreeMap<String, String>();
		put(lines, "mail_template_info", templates.get(mail_template_info.getCode()));
		return text(lines);
	}

	/**
	 * The number the text holds, or -1 when it holds none.
	 */
	private static int number(String value) {
		try {
			return new java.math.BigDecimal(value).intValueExact();
		} catch (RuntimeException e) {
			return -1;
		}
	}

	static void put(Map<String, String> lines, String prefix, Object bean) throws Exception {
		if (bean == null) {
			return;
		}
		Map properties = BeanUtils.describe(bean);
		properties.remove("class");
		for (Object key : properties.keySet()) {
			putValue(lines, prefix + "." + key, (String) properties.get(key));
		}
	}

	static void putValue(Map<String, String> lines, String name, String value) {
		if (value != null) {
			lines.put(name, value);
		}
	}

	static String text(Map<String, String> lines) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> line : lines.entrySet()) {
			sb.append(line.getKey()).append('=').append(line.getValue()).append('\n');
		}
		return sb.toString();
	}
}
