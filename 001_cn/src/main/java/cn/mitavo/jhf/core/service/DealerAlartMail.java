/*
 * Command-line entry that sends the dealer alert mail through DealerAlartMailService and prints
 * any exception.
 */
package cn.mitavo.jhf.core.service;

public class DealerAlartMail
{
  public static void main(String[] arg)
  {
    DealerAlartMail mail = new DealerAlartMail();
    mail.execution();
  }

  /**
   * Returns 1 on success and -1 after an exception, and main ignores the value.
   */
  private int execution()
  {
    try
    {
      DealerAlartMailService service = new DealerAlartMailService();
      service.sendAlartMail();
      return 1;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return -1;
  }
}
