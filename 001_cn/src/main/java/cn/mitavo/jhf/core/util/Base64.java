package cn.mitavo.jhf.core.util;

/**
 * Base64 coding, the commons-codec API.
 */
public class Base64 extends org.apache.commons.codec.binary.Base64 {
}
