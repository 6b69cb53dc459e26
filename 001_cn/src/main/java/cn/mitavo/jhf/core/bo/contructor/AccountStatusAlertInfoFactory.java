/*
 * Eagerly created singleton with a private constructor; getInstance returns that one instance, and
 * the class has no other behaviour.
 */
package cn.mitavo.jhf.core.bo.contructor;

public class AccountStatusAlertInfoFactory {

    /** instance */
    private static AccountStatusAlertInfoFactory instance = new AccountStatusAlertInfoFactory();

    /** constructor */
    private AccountStatusAlertInfoFactory() {
    }

    /** getInstance */
    public static AccountStatusAlertInfoFactory getInstance() {
        return instance;
    }
}
