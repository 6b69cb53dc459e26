package cn.mitavo.jhf.core.util;

/**
 * <b>stringFiller</b> 用指定字符，在指定位置补充字符串<br>
 * <b>mapNameToTableName</b> 把表明变量，转化为表明()<br>
 * <b>tableNameToMapName </b> 把表明转化为变量名<br>
 **/
public class StringUtil {

    public static enum Side {
        LEFT_FILL, RIGHT_FILL
    };

    public static int LEFT_FILL = -1;
    public static int RIGHT_FILL = 1;

    /**
     * Uppercases only the first character, e.g. "abc" -> "Abc". An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static String capToUpper(String string) {
        return new StringBuilder(string.substring(0, 1).toUpperCase())
                .append(string.substring(1)).toString();
    }

    /**
     * Mirror of capToUpper, e.g. "ABC" -> "aBC". It fails the same way on an empty string.
     */
    public static String capToLower(String string) {
        return new StringBuilder(string.substring(0, 1).toLowerCase())
                .append(string.substring(1)).toString();
    }

    /**
     * user for fill string
     * 
     * @param source
     * @param filler
     * @param totalLength
     * @param side Side.LEFT_FILL or Side.RIGHT_FILL
     * @return
     */
    public static String stringFiller(String source, char filler,
            int totalLength, Side side) {
        StringBuffer sb = new StringBuffer();
        // If the lengths are equal, the source comes back unchanged. A source longer than
        // totalLength is rejected.
        int noOfSpace = totalLength - source.length();
        if (noOfSpace < 0) {
            throw new IllegalArgumentException(
                    "source String length is longer than param length.");
        }
        // A null side matches neither value and is rejected. Left fill turns ("1", '0', 5) into
        // "00001"; right fill gives "10000".
        if (!Side.LEFT_FILL.equals(side)) {
            if (!Side.RIGHT_FILL.equals(side)) {
                throw new IllegalArgumentException(
                        "input param 'side' is not valid!");
            } else {
                // append the source to the string-buffer
                sb.append(source);
                // append filler characters to the string buffer
                for (int i = 0; i < noOfSpace; i++) {

                    sb.append(filler);
                }
            }
        } else {
            // append filler characters to the string buffer
            for (int i = 0; i < noOfSpace; i++) {
                sb.append(filler);
            }

            // append the source to the string-buffer
            sb.append(source);
        }
        // return final string
        return sb.toString();
    }

    /**
     * 把表名变量转化为表名
     * 
     * @param name
     * @return
     */
    public static String mapNameToTableName(String name) {
        char[] c = name.toCharArray();
        StringBuffer sb = new StringBuffer();
        for (char d : c) {
            if (Character.isUpperCase(d)) sb.append('_');
            sb.append(d);
        }
        // An underscore goes before every uppercase letter: "userName" -> "USER_NAME", but
        // "UserName" -> "_USER_NAME".
        return sb.toString().toUpperCase();
    }

    /**
     * 把表名转化为表名变量
     * 
     * @param name
     * @return
     */
    public static String tableNameToMapName(String name) {
        char[] c = name.toLowerCase().toCharArray();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '_') {
                // Steps over the underscore and uppercases the next character, so "USER_NAME" ->
                // "userName". A trailing underscore indexes past the array and throws.
                i++;
                sb.append(Character.toUpperCase(c[i]));
            } else
                sb.append(c[i]);
        }
        return sb.toString();
    }

    public static void main(String[] args) {
        // Prints "1000000000".
        System.out.println(StringUtil.stringFiller("1", '0', 10,
                StringUtil.Side.RIGHT_FILL));

    }
}
