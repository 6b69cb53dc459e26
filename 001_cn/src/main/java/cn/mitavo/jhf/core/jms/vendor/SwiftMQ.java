/*
 * Provider stub returning null URL and package prefixes, keeping the inherited defaults.
 */
package cn.mitavo.jhf.core.jms.vendor;

public class SwiftMQ extends GenericMQ {
    public String getUrlPkgPrefixes()
    {
        return null;
    }

    public String getProviderUrl(boolean aIsNextProviderUrl)
    {
        return null;
    }
}
