package cn.mitavo.jhf.core.util;

import java.security.SecureRandom;

public class Util {
    private static SecureRandom secureRandom = new SecureRandom();
    
    /**
     * @param maxCount exclusive upper bound of the random factor
     * @return a random number between 0 (inclusive) and maxCount (exclusive), multiplied by maxCount
     */
    public static int getRandom(int maxCount) {
        // The result is always a multiple of maxCount: maxCount 5 gives one of 0, 5, 10, 15 or 20.
        // maxCount must be positive or nextInt throws.
        return (secureRandom.nextInt(maxCount)*maxCount);
    }
    
    public static String getArgs(String[] args, int index, String defString){
        // Returns defString when index is past the end or the entry is null or empty.
        return args.length > index&&args[index]!=null&&args[index].length()!=0? args[index]:defString;
    }
    
    public static void writeMessage(long beginTime, long endTime,
                                    String className, String method,
                                    String customerId, int id) {
   
    }
    
    public static void main(String[] args) {
        
        
        while (true) {
            
        }
    }
}
