package cn.bridelio.www.cti;

/**
 * Customer row sent over SOAP inside Customer_struct; every value travels as text.
 */
public class Jhf_customer  implements java.io.Serializable {
    private String discover_source;

    private String account_open_date;

    private String account_open_status;

    private String account_status_change_datetime;

    private String active_flag;

    private String agree_flag;

    private String annual_income;

    private String application_date;

    private String birthday_day;

    private String birthday_month;

    private String birthday_year;

    private String building_name;

    private String building_name_kana;

    private String city_1;

    private String city_2;

    private String contract_purpose;

    private String contract_purpose_1;

    private String contract_purpose_2;

    private String contract_purpose_3;

    private String contract_purpose_4;

    private String contract_purpose_5;

    private String contract_purpose_6;

    private String contract_purpose_7;

    private String contract_purpose_8;

    private String contract_purpose_comment;

    private String corporation_type;

    private String customer_id;

    private String document_accept_date;

    private String document_post_date;

    private String document_send_status;

    private String fax_1;

    private String financial_assets;

    private String first_name;

    private String first_name_kana;

    private String first_transfer_amount;

    private String flat_1;

    private String flat_kana_1;

    private String house_number_1;

    private String house_number_kana_1;

    private String input_date;

    private String input_staff_id;

    private String last_name;

    private String last_name_kana;

    private String memo_1;

    private String memo_2;

    private String memo_3;

    private String mjhf_experience_flag;

    private String mjhf_experience_year;

    private String original_deposit_date;

    private String other_experience;

    private String other_experience_year;

    private String product_option_exp_flag;

    private String product_option_exp_year;

    private String section_1;

    private String section_2;

    private String section_kana_1;

    private String section_kana_2;

    private String stock_experience_flag;

    private String stock_experience_year;

    private String stock_idx_option_exp_flag;

    private String stock_idx_option_exp_year;

    private String stock_margin_experience_flag;

    private String stock_margin_experience_year;

    private String tel_1;

    private String update_date;

    private String update_staff_id;

    private String zip_code_1;

    private String zip_code_2;

    public Jhf_customer() {
    }


    /**
     * Gets the discover_source value for this Jhf_customer.
     *
     * @return discover_source
     */
    public String getDiscover_source() {
        return discover_source;
    }


    /**
     * Sets the discover_source value for this Jhf_customer.
     *
     * @param discover_source
     */
    public void setDiscover_source(String discover_source) {
        this.discover_source = discover_source;
    }


    /**
     * Gets the account_open_date value for this Jhf_customer.
     *
     * @return account_open_date
     */
    public String getAccount_open_date() {
        return account_open_date;
    }


    /**
     * Sets the account_open_date value for this Jhf_customer.
     *
     * @param account_open_date
     */
    public void setAccount_open_date(String account_open_date) {
        this.account_open_date = account_open_date;
    }


    /**
     * Gets the account_open_status value for this Jhf_customer.
     *
     * @return account_open_status
     */
    public String getAccount_open_status() {
        return account_open_status;
    }


    /**
     * Sets the account_open_status value for this Jhf_customer.
     *
     * @param account_open_status
     */
    public void setAccount_open_status(String account_open_status) {
        this.account_open_status = account_open_status;
    }


    /**
     * Gets the account_status_change_datetime value for this Jhf_customer.
     *
     * @return account_status_change_datetime
     */
    public String getAccount_status_change_datetime() {
        return account_status_change_datetime;
    }


    /**
     * Sets the account_status_change_datetime value for this Jhf_customer.
     *
     * @param account_status_change_datetime
     */
    public void setAccount_status_change_datetime(String account_status_change_datetime) {
        this.account_status_change_datetime = account_status_change_datetime;
    }


    /**
     * Gets the active_flag value for this Jhf_customer.
     *
     * @return active_flag
     */
    public String getActive_flag() {
        return active_flag;
    }


    /**
     * Sets the active_flag value for this Jhf_customer.
     *
     * @param active_flag
     */
    public void setActive_flag(String active_flag) {
        this.active_flag = active_flag;
    }


    /**
     * Gets the agree_flag value for this Jhf_customer.
     *
     * @return agree_flag
     */
    public String getAgree_flag() {
        return agree_flag;
    }


    /**
     * Sets the agree_flag value for this Jhf_customer.
     *
     * @param agree_flag
     */
    public void setAgree_flag(String agree_flag) {
        this.agree_flag = agree_flag;
    }


    /**
     * Gets the annual_income value for this Jhf_customer.
     *
     * @return annual_income
     */
    public String getAnnual_income() {
        return annual_income;
    }


    /**
     * Sets the annual_income value for this Jhf_customer.
     *
     * @param annual_income
     */
    public void setAnnual_income(String annual_income) {
        this.annual_income = annual_income;
    }


    /**
     * Gets the application_date value for this Jhf_customer.
     *
     * @return application_date
     */
    public String getApplication_date() {
        return application_date;
    }


    /**
     * Sets the application_date value for this Jhf_customer.
     *
     * @param application_date
     */
    public void setApplication_date(String application_date) {
        this.application_date = application_date;
    }


    /**
     * Gets the birthday_day value for this Jhf_customer.
     *
     * @return birthday_day
     */
    public String getBirthday_day() {
        return birthday_day;
    }


    /**
     * Sets the birthday_day value for this Jhf_customer.
     *
     * @param birthday_day
     */
    public void setBirthday_day(String birthday_day) {
        this.birthday_day = birthday_day;
    }


    /**
     * Gets the birthday_month value for this Jhf_customer.
     *
     * @return birthday_month
     */
    public String getBirthday_month() {
        return birthday_month;
    }


    /**
     * Sets the birthday_month value for this Jhf_customer.
     *
     * @param birthday_month
     */
    public void setBirthday_month(String birthday_month) {
        this.birthday_month = birthday_month;
    }


    /**
     * Gets the birthday_year value for this Jhf_customer.
     *
     * @return birthday_year
     */
    public String getBirthday_year() {
        return birthday_year;
    }


    /**
     * Sets the birthday_year value for this Jhf_customer.
     *
     * @param birthday_year
     */
    public void setBirthday_year(String birthday_year) {
        this.birthday_year = birthday_year;
    }


    /**
     * Gets the building_name value for this Jhf_customer.
     *
     * @return building_name
     */
    public String getBuilding_name() {
        return building_name;
    }


    /**
     * Sets the building_name value for this Jhf_customer.
     *
     * @param building_name
     */
    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }


    /**
     * Gets the building_name_kana value for this Jhf_customer.
     *
     * @return building_name_kana
     */
    public String getBuilding_name_kana() {
        return building_name_kana;
    }


    /**
     * Sets the building_name_kana value for this Jhf_customer.
     *
     * @param building_name_kana
     */
    public void setBuilding_name_kana(String building_name_kana) {
        this.building_name_kana = building_name_kana;
    }


    /**
     * Gets the city_1 value for this Jhf_customer.
     *
     * @return city_1
     */
    public String getCity_1() {
        return city_1;
    }


    /**
     * Sets the city_1 value for this Jhf_customer.
     *
     * @param city_1
     */
    public void setCity_1(String city_1) {
        this.city_1 = city_1;
    }


    /**
     * Gets the city_2 value for this Jhf_customer.
     *
     * @return city_2
     */
    public String getCity_2() {
        return city_2;
    }


    /**
     * Sets the city_2 value for this Jhf_customer.
     *
     * @param city_2
     */
    public void setCity_2(String city_2) {
        this.city_2 = city_2;
    }


    /**
     * Gets the contract_purpose value for this Jhf_customer.
     *
     * @return contract_purpose
     */
    public String getContract_purpose() {
        return contract_purpose;
    }


    /**
     * Sets the contract_purpose value for this Jhf_customer.
     *
     * @param contract_purpose
     */
    public void setContract_purpose(String contract_purpose) {
        this.contract_purpose = contract_purpose;
    }


    /**
     * Gets the contract_purpose_1 value for this Jhf_customer.
     *
     * @return contract_purpose_1
     */
    public String getContract_purpose_1() {
        return contract_purpose_1;
    }


    /**
     * Sets the contract_purpose_1 value for this Jhf_customer.
     *
     * @param contract_purpose_1
     */
    public void setContract_purpose_1(String contract_purpose_1) {
        this.contract_purpose_1 = contract_purpose_1;
    }


    /**
     * Gets the contract_purpose_2 value for this Jhf_customer.
     *
     * @return contract_purpose_2
     */
    public String getContract_purpose_2() {
        return contract_purpose_2;
    }


    /**
     * Sets the contract_purpose_2 value for this Jhf_customer.
     *
     * @param contract_purpose_2
     */
    public void setContract_purpose_2(String contract_purpose_2) {
        this.contract_purpose_2 = contract_purpose_2;
    }


    /**
     * Gets the contract_purpose_3 value for this Jhf_customer.
     *
     * @return contract_purpose_3
     */
    public String getContract_purpose_3() {
        return contract_purpose_3;
    }


    /**
     * Sets the contract_purpose_3 value for this Jhf_customer.
     *
     * @param contract_purpose_3
     */
    public void setContract_purpose_3(String contract_purpose_3) {
        this.contract_purpose_3 = contract_purpose_3;
    }


    /**
     * Gets the contract_purpose_4 value for this Jhf_customer.
     *
     * @return contract_purpose_4
     */
    public String getContract_purpose_4() {
        return contract_purpose_4;
    }


    /**
     * Sets the contract_purpose_4 value for this Jhf_customer.
     *
     * @param contract_purpose_4
     */
    public void setContract_purpose_4(String contract_purpose_4) {
        this.contract_purpose_4 = contract_purpose_4;
    }


    /**
     * Gets the contract_purpose_5 value for this Jhf_customer.
     *
     * @return contract_purpose_5
     */
    public String getContract_purpose_5() {
        return contract_purpose_5;
    }


    /**
     * Sets the contract_purpose_5 value for this Jhf_customer.
     *
     * @param contract_purpose_5
     */
    public void setContract_purpose_5(String contract_purpose_5) {
        this.contract_purpose_5 = contract_purpose_5;
    }


    /**
     * Gets the contract_purpose_6 value for this Jhf_customer.
     *
     * @return contract_purpose_6
     */
    public String getContract_purpose_6() {
        return contract_purpose_6;
    }


    /**
     * Sets the contract_purpose_6 value for this Jhf_customer.
     *
     * @param contract_purpose_6
     */
    public void setContract_purpose_6(String contract_purpose_6) {
        this.contract_purpose_6 = contract_purpose_6;
    }


    /**
     * Gets the contract_purpose_7 value for this Jhf_customer.
     *
     * @return contract_purpose_7
     */
    public String getContract_purpose_7() {
        return contract_purpose_7;
    }


    /**
     * Sets the contract_purpose_7 value for this Jhf_customer.
     *
     * @param contract_purpose_7
     */
    public void setContract_purpose_7(String contract_purpose_7) {
        this.contract_purpose_7 = contract_purpose_7;
    }


    /**
     * Gets the contract_purpose_8 value for this Jhf_customer.
     *
     * @return contract_purpose_8
     */
    public String getContract_purpose_8() {
        return contract_purpose_8;
    }


    /**
     * Sets the contract_purpose_8 value for this Jhf_customer.
     *
     * @param contract_purpose_8
     */
    public void setContract_purpose_8(String contract_purpose_8) {
        this.contract_purpose_8 = contract_purpose_8;
    }


    /**
     * Gets the contract_purpose_comment value for this Jhf_customer.
     *
     * @return contract_purpose_comment
     */
    public String getContract_purpose_comment() {
        return contract_purpose_comment;
    }


    /**
     * Sets the contract_purpose_comment value for this Jhf_customer.
     *
     * @param contract_purpose_comment
     */
    public void setContract_purpose_comment(String contract_purpose_comment) {
        this.contract_purpose_comment = contract_purpose_comment;
    }


    /**
     * Gets the corporation_type value for this Jhf_customer.
     *
     * @return corporation_type
     */
    public String getCorporation_type() {
        return corporation_type;
    }


    /**
     * Sets the corporation_type value for this Jhf_customer.
     *
     * @param corporation_type
     */
    public void setCorporation_type(String corporation_type) {
        this.corporation_type = corporation_type;
    }


    /**
     * Gets the customer_id value for this Jhf_customer.
     *
     * @return customer_id
     */
    public String getCustomer_id() {
        return customer_id;
    }


    /**
     * Sets the customer_id value for this Jhf_customer.
     *
     * @param customer_id
     */
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }


    /**
     * Gets the document_accept_date value for this Jhf_customer.
     *
     * @return document_accept_date
     */
    public String getDocument_accept_date() {
        return document_accept_date;
    }


    /**
     * Sets the document_accept_date value for this Jhf_customer.
     *
     * @param document_accept_date
     */
    public void setDocument_accept_date(String document_accept_date) {
        this.document_accept_date = document_accept_date;
    }


    /**
     * Gets the document_post_date value for this Jhf_customer.
     *
     * @return document_post_date
     */
    public String getDocument_post_date() {
        return document_post_date;
    }


    /**
     * Sets the document_post_date value for this Jhf_customer.
     *
     * @param document_post_date
     */
    public void setDocument_post_date(String document_post_date) {
        this.document_post_date = document_post_date;
    }


    /**
     * Gets the document_send_status value for this Jhf_customer.
     *
     * @return document_send_status
     */
    public String getDocument_send_status() {
        return document_send_status;
    }


    /**
     * Sets the document_send_status value for this Jhf_customer.
     *
     * @param document_send_status
     */
    public void setDocument_send_status(String document_send_status) {
        this.document_send_status = document_send_status;
    }


    /**
     * Gets the fax_1 value for this Jhf_customer.
     *
     * @return fax_1
     */
    public String getFax_1() {
        return fax_1;
    }


    /**
     * Sets the fax_1 value for this Jhf_customer.
     *
     * @param fax_1
     */
    public void setFax_1(String fax_1) {
        this.fax_1 = fax_1;
    }


    /**
     * Gets the financial_assets value for this Jhf_customer.
     *
     * @return financial_assets
     */
    public String getFinancial_assets() {
        return financial_assets;
    }


    /**
     * Sets the financial_assets value for this Jhf_customer.
     *
     * @param financial_assets
     */
    public void setFinancial_assets(String financial_assets) {
        this.financial_assets = financial_assets;
    }


    /**
     * Gets the first_name value for this Jhf_customer.
     *
     * @return first_name
     */
    public String getFirst_name() {
        return first_name;
    }


    /**
     * Sets the first_name value for this Jhf_customer.
     *
     * @param first_name
     */
    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }


    /**
     * Gets the first_name_kana value for this Jhf_customer.
     *
     * @return first_name_kana
     */
    public String getFirst_name_kana() {
        return first_name_kana;
    }


    /**
     * Sets the first_name_kana value for this Jhf_customer.
     *
     * @param first_name_kana
     */
    public void setFirst_name_kana(String first_name_kana) {
        this.first_name_kana = first_name_kana;
    }


    /**
     * Gets the first_transfer_amount value for this Jhf_customer.
     *
     * @return first_transfer_amount
     */
    public String getFirst_transfer_amount() {
        return first_transfer_amount;
    }


    /**
     * Sets the first_transfer_amount value for this Jhf_customer.
     *
     * @param first_transfer_amount
     */
    public void setFirst_transfer_amount(String first_transfer_amount) {
        this.first_transfer_amount = first_transfer_amount;
    }


    /**
     * Gets the flat_1 value for this Jhf_customer.
     *
     * @return flat_1
     */
    public String getFlat_1() {
        return flat_1;
    }


    /**
     * Sets the flat_1 value for this Jhf_customer.
     *
     * @param flat_1
     */
    public void setFlat_1(String flat_1) {
        this.flat_1 = flat_1;
    }


    /**
     * Gets the flat_kana_1 value for this Jhf_customer.
     *
     * @return flat_kana_1
     */
    public String getFlat_kana_1() {
        return flat_kana_1;
    }


    /**
     * Sets the flat_kana_1 value for this Jhf_customer.
     *
     * @param flat_kana_1
     */
    public void setFlat_kana_1(String flat_kana_1) {
        this.flat_kana_1 = flat_kana_1;
    }


    /**
     * Gets the house_number_1 value for this Jhf_customer.
     *
     * @return house_number_1
     */
    public String getHouse_number_1() {
        return house_number_1;
    }


    /**
     * Sets the house_number_1 value for this Jhf_customer.
     *
     * @param house_number_1
     */
    public void setHouse_number_1(String house_number_1) {
        this.house_number_1 = house_number_1;
    }


    /**
     * Gets the house_number_kana_1 value for this Jhf_customer.
     *
     * @return house_number_kana_1
     */
    public String getHouse_number_kana_1() {
        return house_number_kana_1;
    }


    /**
     * Sets the house_number_kana_1 value for this Jhf_customer.
     *
     * @param house_number_kana_1
     */
    public void setHouse_number_kana_1(String house_number_kana_1) {
        this.house_number_kana_1 = house_number_kana_1;
    }


    /**
     * Gets the input_date value for this Jhf_customer.
     *
     * @return input_date
     */
    public String getInput_date() {
        return input_date;
    }


    /**
     * Sets the input_date value for this Jhf_customer.
     *
     * @param input_date
     */
    public void setInput_date(String input_date) {
        this.input_date = input_date;
    }


    /**
     * Gets the input_staff_id value for this Jhf_customer.
     *
     * @return input_staff_id
     */
    public String getInput_staff_id() {
        return input_staff_id;
    }


    /**
     * Sets the input_staff_id value for this Jhf_customer.
     *
     * @param input_staff_id
     */
    public void setInput_staff_id(String input_staff_id) {
        this.input_staff_id = input_staff_id;
    }


    /**
     * Gets the last_name value for this Jhf_customer.
     *
     * @return last_name
     */
    public String getLast_name() {
        return last_name;
    }


    /**
     * Sets the last_name value for this Jhf_customer.
     *
     * @param last_name
     */
    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }


    /**
     * Gets the last_name_kana value for this Jhf_customer.
     *
     * @return last_name_kana
     */
    public String getLast_name_kana() {
        return last_name_kana;
    }


    /**
     * Sets the last_name_kana value for this Jhf_customer.
     *
     * @param last_name_kana
     */
    public void setLast_name_kana(String last_name_kana) {
        this.last_name_kana = last_name_kana;
    }


    /**
     * Gets the memo_1 value for this Jhf_customer.
     *
     * @return memo_1
     */
    public String getMemo_1() {
        return memo_1;
    }


    /**
     * Sets the memo_1 value for this Jhf_customer.
     *
     * @param memo_1
     */
    public void setMemo_1(String memo_1) {
        this.memo_1 = memo_1;
    }


    /**
     * Gets the memo_2 value for this Jhf_customer.
     *
     * @return memo_2
     */
    public String getMemo_2() {
        return memo_2;
    }


    /**
     * Sets the memo_2 value for this Jhf_customer.
     *
     * @param memo_2
     */
    public void setMemo_2(String memo_2) {
        this.memo_2 = memo_2;
    }


    /**
     * Gets the memo_3 value for this Jhf_customer.
     *
     * @return memo_3
     */
    public String getMemo_3() {
        return memo_3;
    }


    /**
     * Sets the memo_3 value for this Jhf_customer.
     *
     * @param memo_3
     */
    public void setMemo_3(String memo_3) {
        this.memo_3 = memo_3;
    }


    /**
     * Gets the mjhf_experience_flag value for this Jhf_customer.
     *
     * @return mjhf_experience_flag
     */
    public String getMjhf_experience_flag() {
        return mjhf_experience_flag;
    }


    /**
     * Sets the mjhf_experience_flag value for this Jhf_customer.
     *
     * @param mjhf_experience_flag
     */
    public void setMjhf_experience_flag(String mjhf_experience_flag) {
        this.mjhf_experience_flag = mjhf_experience_flag;
    }


    /**
     * Gets the mjhf_experience_year value for this Jhf_customer.
     *
     * @return mjhf_experience_year
     */
    public String getMjhf_experience_year() {
        return mjhf_experience_year;
    }


    /**
     * Sets the mjhf_experience_year value for this Jhf_customer.
     *
     * @param mjhf_experience_year
     */
    public void setMjhf_experience_year(String mjhf_experience_year) {
        this.mjhf_experience_year = mjhf_experience_year;
    }


    /**
     * Gets the original_deposit_date value for this Jhf_customer.
     *
     * @return original_deposit_date
     */
    public String getOriginal_deposit_date() {
        return original_deposit_date;
    }


    /**
     * Sets the original_deposit_date value for this Jhf_customer.
     *
     * @param original_deposit_date
     */
    public void setOriginal_deposit_date(String original_deposit_date) {
        this.original_deposit_date = original_deposit_date;
    }


    /**
     * Gets the other_experience value for this Jhf_customer.
     *
     * @return other_experience
     */
    public String getOther_experience() {
        return other_experience;
    }


    /**
     * Sets the other_experience value for this Jhf_customer.
     *
     * @param other_experience
     */
    public void setOther_experience(String other_experience) {
        this.other_experience = other_experience;
    }


    /**
     * Gets the other_experience_year value for this Jhf_customer.
     *
     * @return other_experience_year
     */
    public String getOther_experience_year() {
        return other_experience_year;
    }


    /**
     * Sets the other_experience_year value for this Jhf_customer.
     *
     * @param other_experience_year
     */
    public void setOther_experience_year(String other_experience_year) {
        this.other_experience_year = other_experience_year;
    }


    /**
     * Gets the product_option_exp_flag value for this Jhf_customer.
     *
     * @return product_option_exp_flag
     */
    public String getProduct_option_exp_flag() {
        return product_option_exp_flag;
    }


    /**
     * Sets the product_option_exp_flag value for this Jhf_customer.
     *
     * @param product_option_exp_flag
     */
    public void setProduct_option_exp_flag(String product_option_exp_flag) {
        this.product_option_exp_flag = product_option_exp_flag;
    }


    /**
     * Gets the product_option_exp_year value for this Jhf_customer.
     *
     * @return product_option_exp_year
     */
    public String getProduct_option_exp_year() {
        return product_option_exp_year;
    }


    /**
     * Sets the product_option_exp_year value for this Jhf_customer.
     *
     * @param product_option_exp_year
     */
    public void setProduct_option_exp_year(String product_option_exp_year) {
        this.product_option_exp_year = product_option_exp_year;
    }


    /**
     * Gets the section_1 value for this Jhf_customer.
     *
     * @return section_1
     */
    public String getSection_1() {
        return section_1;
    }


    /**
     * Sets the section_1 value for this Jhf_customer.
     *
     * @param section_1
     */
    public void setSection_1(String section_1) {
        this.section_1 = section_1;
    }


    /**
     * Gets the section_2 value for this Jhf_customer.
     *
     * @return section_2
     */
    public String getSection_2() {
        return section_2;
    }


    /**
     * Sets the section_2 value for this Jhf_customer.
     *
     * @param section_2
     */
    public void setSection_2(String section_2) {
        this.section_2 = section_2;
    }


    /**
     * Gets the section_kana_1 value for this Jhf_customer.
     *
     * @return section_kana_1
     */
    public String getSection_kana_1() {
        return section_kana_1;
    }


    /**
     * Sets the section_kana_1 value for this Jhf_customer.
     *
     * @param section_kana_1
     */
    public void setSection_kana_1(String section_kana_1) {
        this.section_kana_1 = section_kana_1;
    }


    /**
     * Gets the section_kana_2 value for this Jhf_customer.
     *
     * @return section_kana_2
     */
    public String getSection_kana_2() {
        return section_kana_2;
    }


    /**
     * Sets the section_kana_2 value for this Jhf_customer.
     *
     * @param section_kana_2
     */
    public void setSection_kana_2(String section_kana_2) {
        this.section_kana_2 = section_kana_2;
    }


    /**
     * Gets the stock_experience_flag value for this Jhf_customer.
     *
     * @return stock_experience_flag
     */
    public String getStock_experience_flag() {
        return stock_experience_flag;
    }


    /**
     * Sets the stock_experience_flag value for this Jhf_customer.
     *
     * @param stock_experience_flag
     */
    public void setStock_experience_flag(String stock_experience_flag) {
        this.stock_experience_flag = stock_experience_flag;
    }


    /**
     * Gets the stock_experience_year value for this Jhf_customer.
     *
     * @return stock_experience_year
     */
    public String getStock_experience_year() {
        return stock_experience_year;
    }


    /**
     * Sets the stock_experience_year value for this Jhf_customer.
     *
     * @param stock_experience_year
     */
    public void setStock_experience_year(String stock_experience_year) {
        this.stock_experience_year = stock_experience_year;
    }


    /**
     * Gets the stock_idx_option_exp_flag value for this Jhf_customer.
     *
     * @return stock_idx_option_exp_flag
     */
    public String getStock_idx_option_exp_flag() {
        return stock_idx_option_exp_flag;
    }


    /**
     * Sets the stock_idx_option_exp_flag value for this Jhf_customer.
     *
     * @param stock_idx_option_exp_flag
     */
    public void setStock_idx_option_exp_flag(String stock_idx_option_exp_flag) {
        this.stock_idx_option_exp_flag = stock_idx_option_exp_flag;
    }


    /**
     * Gets the stock_idx_option_exp_year value for this Jhf_customer.
     *
     * @return stock_idx_option_exp_year
     */
    public String getStock_idx_option_exp_year() {
        return stock_idx_option_exp_year;
    }


    /**
     * Sets the stock_idx_option_exp_year value for this Jhf_customer.
     *
     * @param stock_idx_option_exp_year
     */
    public void setStock_idx_option_exp_year(String stock_idx_option_exp_year) {
        this.stock_idx_option_exp_year = stock_idx_option_exp_year;
    }


    /**
     * Gets the stock_margin_experience_flag value for this Jhf_customer.
     *
     * @return stock_margin_experience_flag
     */
    public String getStock_margin_experience_flag() {
        return stock_margin_experience_flag;
    }


    /**
     * Sets the stock_margin_experience_flag value for this Jhf_customer.
     *
     * @param stock_margin_experience_flag
     */
    public void setStock_margin_experience_flag(String stock_margin_experience_flag) {
        this.stock_margin_experience_flag = stock_margin_experience_flag;
    }


    /**
     * Gets the stock_margin_experience_year value for this Jhf_customer.
     *
     * @return stock_margin_experience_year
     */
    public String getStock_margin_experience_year() {
        return stock_margin_experience_year;
    }


    /**
     * Sets the stock_margin_experience_year value for this Jhf_customer.
     *
     * @param stock_margin_experience_year
     */
    public void setStock_margin_experience_year(String stock_margin_experience_year) {
        this.stock_margin_experience_year = stock_margin_experience_year;
    }


    /**
     * Gets the tel_1 value for this Jhf_customer.
     *
     * @return tel_1
     */
    public String getTel_1() {
        return tel_1;
    }


    /**
     * Sets the tel_1 value for this Jhf_customer.
     *
     * @param tel_1
     */
    public void setTel_1(String tel_1) {
        this.tel_1 = tel_1;
    }


    /**
     * Gets the update_date value for this Jhf_customer.
     *
     * @return update_date
     */
    public String getUpdate_date() {
        return update_date;
    }


    /**
     * Sets the update_date value for this Jhf_customer.
     *
     * @param update_date
     */
    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }


    /**
     * Gets the update_staff_id value for this Jhf_customer.
     *
     * @return update_staff_id
     */
    public String getUpdate_staff_id() {
        return update_staff_id;
    }


    /**
     * Sets the update_staff_id value for this Jhf_customer.
     *
     * @param update_staff_id
     */
    public void setUpdate_staff_id(String update_staff_id) {
        this.update_staff_id = update_staff_id;
    }


    /**
     * Gets the zip_code_1 value for this Jhf_customer.
     *
     * @return zip_code_1
     */
    public String getZip_code_1() {
        return zip_code_1;
    }


    /**
     * Sets the zip_code_1 value for this Jhf_customer.
     *
     * @param zip_code_1
     */
    public void setZip_code_1(String zip_code_1) {
        this.zip_code_1 = zip_code_1;
    }


    /**
     * Gets the zip_code_2 value for this Jhf_customer.
     *
     * @return zip_code_2
     */
    public String getZip_code_2() {
        return zip_code_2;
    }


    /**
     * Sets the zip_code_2 value for this Jhf_customer.
     *
     * @param zip_code_2
     */
    public void setZip_code_2(String zip_code_2) {
        this.zip_code_2 = zip_code_2;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Jhf_customer.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.bridelio.cn/cti", "jhf_customer"));
        org.apache.axis.description.ElementDesc elemField = null;
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("discover_source");
        elemField.setXmlName(new javax.xml.namespace.QName("", "discover_source"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("account_open_date");
        elemField.setXmlName(new javax.xml.namespace.QName("", "account_open_date"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("account_open_status");
        elemField.setXmlName(new javax.xml.namespace.QName("", "account_open_status"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("account_status_change_datetime");
        elemField.setXmlName(new javax.xml.namespace.QName("", "account_status_change_datetime"));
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
        elemField.setFieldName("agree_flag");
        elemField.setXmlName(new javax.xml.namespace.QName("", "agree_flag"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("annual_income");
        elemField.setXmlName(new javax.xml.namespace.QName("", "annual_income"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("application_date");
        elemField.setXmlName(new javax.xml.namespace.QName("", "application_date"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("birthday_day");
        elemField.setXmlName(new javax.xml.namespace.QName("", "birthday_day"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("birthday_month");
        elemField.setXmlName(new javax.xml.namespace.QName("", "birthday_month"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("birthday_year");
        elemField.setXmlName(new javax.xml.namespace.QName("", "birthday_year"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("building_name");
        elemField.setXmlName(new javax.xml.namespace.QName("", "building_name"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("building_name_kana");
        elemField.setXmlName(new javax.xml.namespace.QName("", "building_name_kana"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("city_1");
        elemField.setXmlName(new javax.xml.namespace.QName("", "city_1"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("city_2");
        elemField.setXmlName(new javax.xml.namespace.QName("", "city_2"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("contract_purpose");
        elemField.setXmlName(new javax.xml.namespace.QName("", "contract_purpose"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("contract_purpose_1");
        elemField.setXmlName(new javax.xml.namespace.QName("", "contract_purpose_1"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("contract_purpose_2");
        elemField.setXmlName(new javax.xml.namespace.QName("", "contract_purpose_2"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("contract_purpose_3");
        elemField.setXmlName(new javax.xml.namespace.QName("", "contract_purpose_3"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("contract_purpose_4");
        elemField.setXmlName(new javax.xml.namespace.QName("", "contract_purpose_4"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("contract_purpose_5");
        elemField.setXmlName(new javax.xml.namespace.QName("", "contract_purpose_5"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("contract_purpose_6");
        elemField.setXmlName(new javax.xml.namespace.QName("", "contract_purpose_6"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("contract_purpose_7");
        elemField.setXmlName(new javax.xml.namespace.QName("", "contract_purpose_7"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("contract_purpose_8");
        elemField.setXmlName(new javax.xml.namespace.QName("", "contract_purpose_8"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("contract_purpose_comment");
        elemField.setXmlName(new javax.xml.namespace.QName("", "contract_purpose_comment"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("corporation_type");
        elemField.setXmlName(new javax.xml.namespace.QName("", "corporation_type"));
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
        elemField.setFieldName("document_accept_date");
        elemField.setXmlName(new javax.xml.namespace.QName("", "document_accept_date"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("document_post_date");
        elemField.setXmlName(new javax.xml.namespace.QName("", "document_post_date"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("document_send_status");
        elemField.setXmlName(new javax.xml.namespace.QName("", "document_send_status"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("fax_1");
        elemField.setXmlName(new javax.xml.namespace.QName("", "fax_1"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("financial_assets");
        elemField.setXmlName(new javax.xml.namespace.QName("", "financial_assets"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("first_name");
        elemField.setXmlName(new javax.xml.namespace.QName("", "first_name"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("first_name_kana");
        elemField.setXmlName(new javax.xml.namespace.QName("", "first_name_kana"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("first_transfer_amount");
        elemField.setXmlName(new javax.xml.namespace.QName("", "first_transfer_amount"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("flat_1");
        elemField.setXmlName(new javax.xml.namespace.QName("", "flat_1"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("flat_kana_1");
        elemField.setXmlName(new javax.xml.namespace.QName("", "flat_kana_1"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("house_number_1");
        elemField.setXmlName(new javax.xml.namespace.QName("", "house_number_1"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("house_number_kana_1");
        elemField.setXmlName(new javax.xml.namespace.QName("", "house_number_kana_1"));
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
        elemField.setFieldName("last_name");
        elemField.setXmlName(new javax.xml.namespace.QName("", "last_name"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("last_name_kana");
        elemField.setXmlName(new javax.xml.namespace.QName("", "last_name_kana"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("memo_1");
        elemField.setXmlName(new javax.xml.namespace.QName("", "memo_1"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("memo_2");
        elemField.setXmlName(new javax.xml.namespace.QName("", "memo_2"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("memo_3");
        elemField.setXmlName(new javax.xml.namespace.QName("", "memo_3"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mjhf_experience_flag");
        elemField.setXmlName(new javax.xml.namespace.QName("", "mjhf_experience_flag"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mjhf_experience_year");
        elemField.setXmlName(new javax.xml.namespace.QName("", "mjhf_experience_year"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("original_deposit_date");
        elemField.setXmlName(new javax.xml.namespace.QName("", "original_deposit_date"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("other_experience");
        elemField.setXmlName(new javax.xml.namespace.QName("", "other_experience"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("other_experience_year");
        elemField.setXmlName(new javax.xml.namespace.QName("", "other_experience_year"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("product_option_exp_flag");
        elemField.setXmlName(new javax.xml.namespace.QName("", "product_option_exp_flag"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("product_option_exp_year");
        elemField.setXmlName(new javax.xml.namespace.QName("", "product_option_exp_year"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("section_1");
        elemField.setXmlName(new javax.xml.namespace.QName("", "section_1"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("section_2");
        elemField.setXmlName(new javax.xml.namespace.QName("", "section_2"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("section_kana_1");
        elemField.setXmlName(new javax.xml.namespace.QName("", "section_kana_1"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("section_kana_2");
        elemField.setXmlName(new javax.xml.namespace.QName("", "section_kana_2"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("stock_experience_flag");
        elemField.setXmlName(new javax.xml.namespace.QName("", "stock_experience_flag"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("stock_experience_year");
        elemField.setXmlName(new javax.xml.namespace.QName("", "stock_experience_year"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("stock_idx_option_exp_flag");
        elemField.setXmlName(new javax.xml.namespace.QName("", "stock_idx_option_exp_flag"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("stock_idx_option_exp_year");
        elemField.setXmlName(new javax.xml.namespace.QName("", "stock_idx_option_exp_year"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("stock_margin_experience_flag");
        elemField.setXmlName(new javax.xml.namespace.QName("", "stock_margin_experience_flag"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("stock_margin_experience_year");
        elemField.setXmlName(new javax.xml.namespace.QName("", "stock_margin_experience_year"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("tel_1");
        elemField.setXmlName(new javax.xml.namespace.QName("", "tel_1"));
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
        elemField.setFieldName("zip_code_1");
        elemField.setXmlName(new javax.xml.namespace.QName("", "zip_code_1"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("zip_code_2");
        elemField.setXmlName(new javax.xml.namespace.QName("", "zip_code_2"));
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
