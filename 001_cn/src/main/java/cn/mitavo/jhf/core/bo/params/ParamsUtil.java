package cn.mitavo.jhf.core.bo.params;

public class ParamsUtil {

    // Sets offset to the first row (1-based) and limit to the last row of the given page.
    public static void setCountDomain(Params params, int pageNo, int pageSize){
        // Example: pageNo 3 with pageSize 20 gives offset 41 and limit 60.
        params.setOffset((pageNo - 1) * pageSize + 1);
        params.setLimit(pageNo * pageSize);
    }

}
