/*
 * Occupation choices for a customer, as a commons-lang ValuedEnum: thirteen members with Japanese
 * labels, numbered 1 to 13 and registered once when the class loads. The private constructor fixes
 * the set. The static helpers turn a stored number or label back into a member, or list every
 * member in declaration order for display.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 職業要素ENUM
 * 
 */
public class JobNameEnum extends ValuedEnum{

	private static final long serialVersionUID = 594512791311032884L;
	/**
	 * Codes start at 1, not 0, and run without gaps up to 13. Nothing maps to 0, so getEnum(0)
	 * returns null.
	 */
	private static final int COMPANY_STAFF = 1;
	private static final int COMPANY_EMPLOYEE = 2;
	private static final int LOCAL_GOVERNMENT_EMPLOYEE = 3;
	private static final int NATION_GOVERNMENT_OFFICIAL = 4;
	private static final int DOCTOR = 5;
	private static final int LAWYER_ACCOUNTANT_TAXCOUNSELLOR = 6;
	private static final int TEACHING_STAFF = 7;
	private static final int INDEPENDENT_BUSINESS = 8;
	private static final int PART_TIMER = 9;
	private static final int HOUSEWIFE = 10;
	private static final int STUDENT = 11;
	private static final int WITHOUT_OCCUPATION = 12;
	/**
	 * OTHER is the highest code. getEnumList and iterator follow the order in which the constants
	 * below are declared, so OTHER_ENUM comes last.
	 */
	private static final int OTHER = 13;
	
	/**
	 * Private, so the only members are the constants declared below. Each call registers its
	 * label, which must be unique within the class.
	 */
	private JobNameEnum(String name, int value) {
        super(name, value);
    }
	
    /**
     * 会社役員
     */
	public final static JobNameEnum COMPANY_STAFF_ENUM = new JobNameEnum("会社役員", COMPANY_STAFF);
	/**
     * 会社員
     */
	public final static JobNameEnum COMPANY_EMPLOYEE_ENUM = new JobNameEnum("会社員", COMPANY_EMPLOYEE);
	/**
     * 地方公務員
     */
	public final static JobNameEnum LOCAL_GOVERNMENT_EMPLOYEE_ENUM = new JobNameEnum("地方公務員", LOCAL_GOVERNMENT_EMPLOYEE);
	/**
     * 国家公務員
     */
	public final static JobNameEnum NATION_GOVERNMENT_OFFICIAL_ENUM = new JobNameEnum("国家公務員", NATION_GOVERNMENT_OFFICIAL);
	/**
     * 医師・その他医療関係
     */
	public final static JobNameEnum DOCTOR_ENUM = new JobNameEnum("医師・その他医療関係", DOCTOR);
	/**
     * 弁護士・会計士・税理士
     */
	public final static JobNameEnum LAWYER_ACCOUNTANT_TAXCOUNSELLOR_ENUM = new JobNameEnum("弁護士・会計士・税理士", LAWYER_ACCOUNTANT_TAXCOUNSELLOR);
	/**
     * 教職員
     */
	public final static JobNameEnum TEACHING_STAFF_ENUM = new JobNameEnum("教職員", TEACHING_STAFF);
	/**
     * 自営業
     */
	public final static JobNameEnum INDEPENDENT_BUSINESS_ENUM = new JobNameEnum("自営業", INDEPENDENT_BUSINESS);
	/**
     * パート・アルバイト
     */
	public final static JobNameEnum PART_TIMER_ENUM = new JobNameEnum("パート・アルバイト", PART_TIMER);
	/**
     * 専業主婦
     */
	public final static JobNameEnum HOUSEWIFE_ENUM = new JobNameEnum("専業主婦", HOUSEWIFE);
	/**
     * 学生
     */
	public final static JobNameEnum STUDENT_ENUM = new JobNameEnum("学生", STUDENT);
	/**
     * 無職
     */
	public final static JobNameEnum WITHOUT_OCCUPATION_ENUM = new JobNameEnum("無職", WITHOUT_OCCUPATION);
	/**
     * その他
     */
	public final static JobNameEnum OTHER_ENUM = new JobNameEnum("その他", OTHER);
	
	
	/**
	 * Looks up by label: "学生" gives STUDENT_ENUM, and an unknown label returns null.
	 */
	public static JobNameEnum getEnum(String temp) {
        return (JobNameEnum) getEnum(JobNameEnum.class, temp);
    }

    /**
     * getEnum(11) returns STUDENT_ENUM, and getEnum(14) returns null.
     */
    public static JobNameEnum getEnum(int temp) {
        return (JobNameEnum) getEnum(JobNameEnum.class, temp);
    }

    /**
     * Keys are the Japanese labels, so this map serves lookups by label, not by code.
     */
    public static Map getEnumMap() {
        return getEnumMap(JobNameEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(JobNameEnum.class);
    }

    public static Iterator iterator() {
        return iterator(JobNameEnum.class);
    }
}
