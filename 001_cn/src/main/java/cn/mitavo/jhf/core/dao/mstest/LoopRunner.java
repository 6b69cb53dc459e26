/*
 * Runs the read-only, normal, read-only scenario forever, pausing 200 ms between rounds; an
 * interrupted sleep is printed and the loop goes on.
 */
package cn.mitavo.jhf.core.dao.mstest;

public class LoopRunner
{
    public static void main(String[] args)
    {
        while(true)
        {
            ReadOnlyThenNormalThenReadOnlySession.main(args);
            try
            {
                Thread.sleep(200);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }
}
