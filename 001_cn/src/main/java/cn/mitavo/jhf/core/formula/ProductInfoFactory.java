/*
 * Hands out ProductInfo entries in rotation; the index is advanced before each read, so with the
 * single entry it always returns "EUR/JPY".
 */
package cn.mitavo.jhf.core.formula;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoFactory {
	List<ProductInfo> lst = new ArrayList<ProductInfo>();
	
	ProductInfoFactory() {
		lst.add(new ProductInfo("EUR/JPY","M302"));
	}
	
	int getSize() {
		return lst.size();
	}
	
	int i = 0;
	ProductInfo getProductInfo() {
		i++;
		i = i % lst.size();
		return lst.get(i);
	}
}
