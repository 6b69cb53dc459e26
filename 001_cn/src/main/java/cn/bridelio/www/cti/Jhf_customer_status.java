package cn.bridelio.www.cti;

/**
 * Account status part of Customer_struct.
 */
public class Jhf_customer_status  implements java.io.Serializable {
    private String account_active_status;

    private String account_active_status_date;

    private String account_status;

    private String active_flag;

    private String affinity_key;

    private String alert_ratio;

    private String close_buy_constraint;

    private String close_request_flag;

    private String close_sell_constraint;

    private String commission_free_flag;

    private String conversion_in_constraint;

    private String conversion_out_constraint;

    private String customer_id;

    private String delivery_delivery_constraint;

    private String delivery_reciept_constraint;

    private String future_group_change_date;

    private String future_group_id;

    private String group_id;

    private String input_date;

    private String input_staff_id;

    private String last_login_time;

    private String login_constraint;

    private String login_id;

    private String login_password;

    private String losscut_ratio;

    private String notice_ratio;

    private String old_login_password;

    private String open_buy_constraint;

    private String open_sell_constraint;

    private String original__password;

    private String password_fail_count;

    private String password_update_date;

    private String service_point;

    private String straddle_option_flag;

    private String total_credit;

    private String update_date;

    private String update_staff_id;

    private String upper_amount;

    private String virtual_account_no;

    private String withdrawal_constraint;

    private String withdrawal_count;

    public Jhf_customer_status() {
    }


    /**
     * Gets the account_active_status value for this Jhf_customer_status.
     *
     * @return account_active_status
     */
    public String getAccount_active_status() {
        return account_active_status;
    }


    /**
     * Sets the account_active_status value for this Jhf_customer_status.
     *
     * @param account_active_status
     */
    public void setAccount_active_status(String account_active_status) {
        this.account_active_status = account_active_status;
    }


    /**
     * Gets the account_active_status_date value for this Jhf_customer_status.
     *
     * @return account_active_status_date
     */
    public String getAccount_active_status_date() {
        return account_active_status_date;
    }


    /**
     * Sets the account_active_status_date value for this Jhf_customer_status.
     *
     * @param account_active_status_date
     */
    public void setAccount_active_status_date(String account_active_status_date) {
        this.account_active_status_date = account_active_status_date;
    }


    /**
     * Gets the account_status value for this Jhf_customer_status.
     *
     * @return account_status
     */
    public String getAccount_status() {
        return account_status;
    }


    /**
     * Sets the account_status value for this Jhf_customer_status.
     *
     * @param account_status
     */
    public void setAccount_status(String account_status) {
        this.account_status = account_status;
    }


    /**
     * Gets the active_flag value for this Jhf_customer_status.
     *
     * @return active_flag
     */
    public String getActive_flag() {
        return active_flag;
    }


    /**
     * Sets the active_flag value for this Jhf_customer_status.
     *
     * @param active_flag
     */
    public void setActive_flag(String active_flag) {
        this.active_flag = active_flag;
    }


    /**
     * Gets the affinity_key value for this Jhf_customer_status.
     *
     * @return affinity_key
     */
    public String getAffinity_key() {
        return affinity_key;
    }


    /**
     * Sets the affinity_key value for this Jhf_customer_status.
     *
     * @param affinity_key
     */
    public void setAffinity_key(String affinity_key) {
        this.affinity_key = affinity_key;
    }


    /**
     * Gets the alert_ratio value for this Jhf_customer_status.
     *
     * @return alert_ratio
     */
    public String getAlert_ratio() {
        return alert_ratio;
    }


    /**
     * Sets the alert_ratio value for this Jhf_customer_status.
     *
     * @param alert_ratio
     */
    public void setAlert_ratio(String alert_ratio) {
        this.alert_ratio = alert_ratio;
    }


    /**
     * Gets the close_buy_constraint value for this Jhf_customer_status.
     *
     * @return close_buy_constraint
     */
    public String getClose_buy_constraint() {
        return close_buy_constraint;
    }


    /**
     * Sets the close_buy_constraint value for this Jhf_customer_status.
     *
     * @param close_buy_constraint
     */
    public void setClose_buy_constraint(String close_buy_constraint) {
        this.close_buy_constraint = close_buy_constraint;
    }


    /**
     * Gets the close_request_flag value for this Jhf_customer_status.
     *
     * @return close_request_flag
     */
    public String getClose_request_flag() {
        return close_request_flag;
    }


    /**
     * Sets the close_request_flag value for this Jhf_customer_status.
     *
     * @param close_request_flag
     */
    public void setClose_request_flag(String close_request_flag) {
        this.close_request_flag = close_request_flag;
    }


    /**
     * Gets the close_sell_constraint value for this Jhf_customer_status.
     *
     * @return close_sell_constraint
     */
    public String getClose_sell_constraint() {
        return close_sell_constraint;
    }


    /**
     * Sets the close_sell_constraint value for this Jhf_customer_status.
     *
     * @param close_sell_constraint
     */
    public void setClose_sell_constraint(String close_sell_constraint) {
        this.close_sell_constraint = close_sell_constraint;
    }


    /**
     * Gets the commission_free_flag value for this Jhf_customer_status.
     *
     * @return commission_free_flag
     */
    public String getCommission_free_flag() {
        return commission_free_flag;
    }


    /**
     * Sets the commission_free_flag value for this Jhf_customer_status.
     *
     * @param commission_free_flag
     */
    public void setCommission_free_flag(String commission_free_flag) {
        this.commission_free_flag = commission_free_flag;
    }


    /**
     * Gets the conversion_in_constraint value for this Jhf_customer_status.
     *
     * @return conversion_in_constraint
     */
    public String getConversion_in_constraint() {
        return conversion_in_constraint;
    }


    /**
     * Sets the conversion_in_constraint value for this Jhf_customer_status.
     *
     * @param conversion_in_constraint
     */
    public void setConversion_in_constraint(String conversion_in_constraint) {
        this.conversion_in_constraint = conversion_in_constraint;
    }


    /**
     * Gets the conversion_out_constraint value for this Jhf_customer_status.
     *
     * @return conversion_out_constraint
     */
    public String getConversion_out_constraint() {
        return conversion_out_constraint;
    }


    /**
     * Sets the conversion_out_constraint value for this Jhf_customer_status.
     *
     * @param conversion_out_constraint
     */
    public void setConversion_out_constraint(String conversion_out_constraint) {
        this.conversion_out_constraint = conversion_out_constraint;
    }


    /**
     * Gets the customer_id value for this Jhf_customer_status.
     *
     * @return customer_id
     */
    public String getCustomer_id() {
        return customer_id;
    }


    /**
     * Sets the customer_id value for this Jhf_customer_status.
     *
     * @param customer_id
     */
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }


    /**
     * Gets the delivery_delivery_constraint value for this Jhf_customer_status.
     *
     * @return delivery_delivery_constraint
     */
    public String getDelivery_delivery_constraint() {
        return delivery_delivery_constraint;
    }


    /**
     * Sets the delivery_delivery_constraint value for this Jhf_customer_status.
     *
     * @param delivery_delivery_constraint
     */
    public void setDelivery_delivery_constraint(String delivery_delivery_constraint) {
        this.delivery_delivery_constraint = delivery_delivery_constraint;
    }


    /**
     * Gets the delivery_reciept_constraint value for this Jhf_customer_status.
     *
     * @return delivery_reciept_constraint
     */
    public String getDelivery_reciept_constraint() {
        return delivery_reciept_constraint;
    }


    /**
     * Sets the delivery_reciept_constraint value for this Jhf_customer_status.
     *
     * @param delivery_reciept_constraint
     */
    public void setDelivery_reciept_constraint(String delivery_reciept_constraint) {
        this.delivery_reciept_constraint = delivery_reciept_constraint;
    }


    /**
     * Gets the future_group_change_date value for this Jhf_customer_status.
     *
     * @return future_group_change_date
     */
    public String getFuture_group_change_date() {
        return future_group_change_date;
    }


    /**
     * Sets the future_group_change_date value for this Jhf_customer_status.
     *
     * @param future_group_change_date
     */
    public void setFuture_group_change_date(String future_group_change_date) {
        this.future_group_change_date = future_group_change_date;
    }


    /**
     * Gets the future_group_id value for this Jhf_customer_status.
     *
     * @return future_group_id
     */
    public String getFuture_group_id() {
        return future_group_id;
    }


    /**
     * Sets the future_group_id value for this Jhf_customer_status.
     *
     * @param future_group_id
     */
    public void setFuture_group_id(String future_group_id) {
        this.future_group_id = future_group_id;
    }


    /**
     * Gets the group_id value for this Jhf_customer_status.
     *
     * @return group_id
     */
    public String getGroup_id() {
        return group_id;
    }


    /**
     * Sets the group_id value for this Jhf_customer_status.
     *
     * @param group_id
     */
    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }


    /**
     * Gets the input_date value for this Jhf_customer_status.
     *
     * @return input_date
     */
    public String getInput_date() {
        return input_date;
    }


    /**
     * Sets the input_date value for this Jhf_customer_status.
     *
     * @param input_date
     */
    public void setInput_date(String input_date) {
        this.input_date = input_date;
    }


    /**
     * Gets the input_staff_id value for this Jhf_customer_status.
     *
     * @return input_staff_id
     */
    public String getInput_staff_id() {
        return input_staff_id;
    }


    /**
     * Sets the input_staff_id value for this Jhf_customer_status.
     *
     * @param input_staff_id
     */
    public void setInput_staff_id(String input_staff_id) {
        this.input_staff_id = input_staff_id;
    }


    /**
     * Gets the last_login_time value for this Jhf_customer_status.
     *
     * @return last_login_time
     */
    public String getLast_login_time() {
        return last_login_time;
    }


    /**
     * Sets the last_login_time value for this Jhf_customer_status.
     *
     * @param last_login_time
     */
    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }


    /**
     * Gets the login_constraint value for this Jhf_customer_status.
     *
     * @return login_constraint
     */
    public String getLogin_constraint() {
        return login_constraint;
    }


    /**
     * Sets the login_constraint value for this Jhf_customer_status.
     *
     * @param login_constraint
     */
    public void setLogin_constraint(String login_constraint) {
        this.login_constraint = login_constraint;
    }


    /**
     * Gets the login_id value for this Jhf_customer_status.
     *
     * @return login_id
     */
    public String getLogin_id() {
        return login_id;
    }


    /**
     * Sets the login_id value for this Jhf_customer_status.
     *
     * @param login_id
     */
    public void setLogin_id(String login_id) {
        this.login_id = login_id;
    }


    /**
     * Gets the login_password value for this Jhf_customer_status.
     *
     * @return login_password
     */
    public String getLogin_password() {
        return login_password;
    }


    /**
     * Sets the login_password value for this Jhf_customer_status.
     *
     * @param login_password
     */
    public void setLogin_password(String login_password) {
        this.login_password = login_password;
    }


    /**
     * Gets the losscut_ratio value for this Jhf_customer_status.
     *
     * @return losscut_ratio
     */
    public String getLosscut_ratio() {
        return losscut_ratio;
    }


    /**
     * Sets the losscut_ratio value for this Jhf_customer_status.
     *
     * @param losscut_ratio
     */
    public void setLosscut_ratio(String losscut_ratio) {
        this.losscut_ratio = losscut_ratio;
    }


    /**
     * Gets the notice_ratio value for this Jhf_customer_status.
     *
     * @return notice_ratio
     */
    public String getNotice_ratio() {
        return notice_ratio;
    }


    /**
     * Sets the notice_ratio value for this Jhf_customer_status.
     *
     * @param notice_ratio
     */
    public void setNotice_ratio(String notice_ratio) {
        this.notice_ratio = notice_ratio;
    }


    /**
     * Gets the old_login_password value for this Jhf_customer_status.
     *
     * @return old_login_password
     */
    public String getOld_login_password() {
        return old_login_password;
    }


    /**
     * Sets the old_login_password value for this Jhf_customer_status.
     *
     * @param old_login_password
     */
    public void setOld_login_password(String old_login_password) {
        this.old_login_password = old_login_password;
    }


    /**
     * Gets the open_buy_constraint value for this Jhf_customer_status.
     *
     * @return open_buy_constraint
     */
    public String getOpen_buy_constraint() {
        return open_buy_constraint;
    }


    /**
     * Sets the open_buy_constraint value for this Jhf_customer_status.
     *
     * @param open_buy_constraint
     */
    public void setOpen_buy_constraint(String open_buy_constraint) {
        this.open_buy_constraint = open_buy_constraint;
    }


    /**
     * Gets the open_sell_constraint value for this Jhf_customer_status.
     *
     * @return open_sell_constraint
     */
    public String getOpen_sell_constraint() {
        return open_sell_constraint;
    }


    /**
     * Sets the open_sell_constraint value for this Jhf_customer_status.
     *
     * @param open_sell_constraint
     */
    public void setOpen_sell_constraint(String open_sell_constraint) {
        this.open_sell_constraint = open_sell_constraint;
    }


    /**
     * Gets the original__password value for this Jhf_customer_status.
     *
     * @return original__password
     */
    public String getOriginal__password() {
        return original__password;
    }


    /**
     * Sets the original__password value for this Jhf_customer_status.
     *
     * @param original__password
     */
    public void setOriginal__password(String original__password) {
        this.original__password = original__password;
    }


    /**
     * Gets the password_fail_count value for this Jhf_customer_status.
     *
     * @return password_fail_count
     */
    public String getPassword_fail_count() {
        return password_fail_count;
    }


    /**
     * Sets the password_fail_count value for this Jhf_customer_status.
     *
     * @param password_fail_count
     */
    public void setPassword_fail_count(String password_fail_count) {
        this.password_fail_count = password_fail_count;
    }


    /**
     * Gets the password_update_date value for this Jhf_customer_status.
     *
     * @return password_update_date
     */
    public String getPassword_update_date() {
        return password_update_date;
    }


    /**
     * Sets the password_update_date value for this Jhf_customer_status.
     *
     * @param password_update_date
     */
    public void setPassword_update_date(String password_update_date) {
        this.password_update_date = password_update_date;
    }


    /**
     * Gets the service_point value for this Jhf_customer_status.
     *
     * @return service_point
     */
    public String getService_point() {
        return service_point;
    }


    /**
     * Sets the service_point value for this Jhf_customer_status.
     *
     * @param service_point
     */
    public void setService_point(String service_point) {
        this.service_point = service_point;
    }


    /**
     * Gets the straddle_option_flag value for this Jhf_customer_status.
     *
     * @return straddle_option_flag
     */
    public String getStraddle_option_flag() {
        return straddle_option_flag;
    }


    /**
     * Sets the straddle_option_flag value for this Jhf_customer_status.
     *
     * @param straddle_option_flag
     */
    public void setStraddle_option_flag(String straddle_option_flag) {
        this.straddle_option_flag = straddle_option_flag;
    }


    /**
     * Gets the total_credit value for this Jhf_customer_status.
     *
     * @return total_credit
     */
    public String getTotal_credit() {
        return total_credit;
    }


    /**
     * Sets the total_credit value for this Jhf_customer_status.
     *
     * @param total_credit
     */
    public void setTotal_credit(String total_credit) {
        this.total_credit = total_credit;
    }


    /**
     * Gets the update_date value for this Jhf_customer_status.
     *
     * @return update_date
     */
    public String getUpdate_date() {
        return update_date;
    }


    /**
     * Sets the update_date value for this Jhf_customer_status.
     *
     * @param update_date
     */
    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }


    /**
     * Gets the update_staff_id value for this Jhf_customer_status.
     *
     * @return update_staff_id
     */
    public String getUpdate_staff_id() {
        return update_staff_id;
    }


    /**
     * Sets the update_staff_id value for this Jhf_customer_status.
     *
     * @param update_staff_id
     */
    public void setUpdate_staff_id(String update_staff_id) {
        this.update_staff_id = update_staff_id;
    }


    /**
     * Gets the upper_amount value for this Jhf_customer_status.
     *
     * @return upper_amount
     */
    public String getUpper_amount() {
        return upper_amount;
    }


    /**
     * Sets the upper_amount value for this Jhf_customer_status.
     *
     * @param upper_amount
     */
    public void setUpper_amount(String upper_amount) {
        this.upper_amount = upper_amount;
    }


    /**
     * Gets the virtual_account_no value for this Jhf_customer_status.
     *
     * @return virtual_account_no
     */
    public String getVirtual_account_no() {
        return virtual_account_no;
    }


    /**
     * Sets the virtual_account_no value for this Jhf_customer_status.
     *
     * @param virtual_account_no
     */
    public void setVirtual_account_no(String virtual_account_no) {
        this.virtual_account_no = virtual_account_no;
    }


    /**
     * Gets the withdrawal_constraint value for this Jhf_customer_status.
     *
     * @return withdrawal_constraint
     */
    public String getWithdrawal_constraint() {
        return withdrawal_constraint;
    }


    /**
     * Sets the withdrawal_constraint value for this Jhf_customer_status.
     *
     * @param withdrawal_constraint
     */
    public void setWithdrawal_constraint(String withdrawal_constraint) {
        this.withdrawal_constraint = withdrawal_constraint;
    }


    /**
     * Gets the withdrawal_count value for this Jhf_customer_status.
     *
     * @return withdrawal_count
     */
    public String getWithdrawal_count() {
        return withdrawal_count;
    }


    /**
     * Sets the withdrawal_count value for this Jhf_customer_status.
     *
     * @param withdrawal_count
     */
    public void setWithdrawal_count(String withdrawal_count) {
        this.withdrawal_count = withdrawal_count;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Jhf_customer_status.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.bridelio.cn/cti", "jhf_customer_status"));
        org.apache.axis.description.ElementDesc elemField = null;
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("account_active_status");
        elemField.setXmlName(new javax.xml.namespace.QName("", "account_active_status"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("account_active_status_date");
        elemField.setXmlName(new javax.xml.namespace.QName("", "account_active_status_date"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("account_status");
        elemField.setXmlName(new javax.xml.namespace.QName("", "account_status"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("active_flag");
        elemField.setXmlName(new javax.xml.namespace.QName("", "active_flag"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("affinity_key");
        elemField.setXmlName(new javax.xml.namespace.QName("", "affinity_key"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("alert_ratio");
        elemField.setXmlName(new javax.xml.namespace.QName("", "alert_ratio"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("close_buy_constraint");
        elemField.setXmlName(new javax.xml.namespace.QName("", "close_buy_constraint"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("close_request_flag");
        elemField.setXmlName(new javax.xml.namespace.QName("", "close_request_flag"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("close_sell_constraint");
        elemField.setXmlName(new javax.xml.namespace.QName("", "close_sell_constraint"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("commission_free_flag");
        elemField.setXmlName(new javax.xml.namespace.QName("", "commission_free_flag"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("conversion_in_constraint");
        elemField.setXmlName(new javax.xml.namespace.QName("", "conversion_in_constraint"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("conversion_out_constraint");
        elemField.setXmlName(new javax.xml.namespace.QName("", "conversion_out_constraint"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("customer_id");
        elemField.setXmlName(new javax.xml.namespace.QName("", "customer_id"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("delivery_delivery_constraint");
        elemField.setXmlName(new javax.xml.namespace.QName("", "delivery_delivery_constraint"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("delivery_reciept_constraint");
        elemField.setXmlName(new javax.xml.namespace.QName("", "delivery_reciept_constraint"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("future_group_change_date");
        elemField.setXmlName(new javax.xml.namespace.QName("", "future_group_change_date"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("future_group_id");
        elemField.setXmlName(new javax.xml.namespace.QName("", "future_group_id"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("group_id");
        elemField.setXmlName(new javax.xml.namespace.QName("", "group_id"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("input_date");
        elemField.setXmlName(new javax.xml.namespace.QName("", "input_date"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("input_staff_id");
        elemField.setXmlName(new javax.xml.namespace.QName("", "input_staff_id"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("last_login_time");
        elemField.setXmlName(new javax.xml.namespace.QName("", "last_login_time"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("login_constraint");
        elemField.setXmlName(new javax.xml.namespace.QName("", "login_constraint"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("login_id");
        elemField.setXmlName(new javax.xml.namespace.QName("", "login_id"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("login_password");
        elemField.setXmlName(new javax.xml.namespace.QName("", "login_password"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("losscut_ratio");
        elemField.setXmlName(new javax.xml.namespace.QName("", "losscut_ratio"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("notice_ratio");
        elemField.setXmlName(new javax.xml.namespace.QName("", "notice_ratio"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("old_login_password");
        elemField.setXmlName(new javax.xml.namespace.QName("", "old_login_password"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("open_buy_constraint");
        elemField.setXmlName(new javax.xml.namespace.QName("", "open_buy_constraint"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("open_sell_constraint");
        elemField.setXmlName(new javax.xml.namespace.QName("", "open_sell_constraint"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("original__password");
        elemField.setXmlName(new javax.xml.namespace.QName("", "original__password"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("password_fail_count");
        elemField.setXmlName(new javax.xml.namespace.QName("", "password_fail_count"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("password_update_date");
        elemField.setXmlName(new javax.xml.namespace.QName("", "password_update_date"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("service_point");
        elemField.setXmlName(new javax.xml.namespace.QName("", "service_point"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("straddle_option_flag");
        elemField.setXmlName(new javax.xml.namespace.QName("", "straddle_option_flag"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("total_credit");
        elemField.setXmlName(new javax.xml.namespace.QName("", "total_credit"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("update_date");
        elemField.setXmlName(new javax.xml.namespace.QName("", "update_date"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("update_staff_id");
        elemField.setXmlName(new javax.xml.namespace.QName("", "update_staff_id"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("upper_amount");
        elemField.setXmlName(new javax.xml.namespace.QName("", "upper_amount"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("virtual_account_no");
        elemField.setXmlName(new javax.xml.namespace.QName("", "virtual_account_no"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("withdrawal_constraint");
        elemField.setXmlName(new javax.xml.namespace.QName("", "withdrawal_constraint"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("withdrawal_count");
        elemField.setXmlName(new javax.xml.namespace.QName("", "withdrawal_count"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
