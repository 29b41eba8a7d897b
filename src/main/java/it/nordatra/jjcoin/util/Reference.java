package it.nordatra.jjcoin.util;

public class Reference 
{
    /**
     * Also names the logger.
     */
    public static final String MODID = "jjcoin";
    public static final String NAME = "JJ Coin";
    /**
     * Compared exactly against the remote recommended version string; any difference counts as
     * outdated.
     */
    public static final String VERSION = "1.0.4";
    /**
     * Both ends are inclusive, from 1.12 to 1.12.2.
     */
    public static final String ACCEPTED_VERSIONS = "[1.12,1.12.2]";
    public static final String SERVER_PROXY_CLASS = "it.nordatra.jjcoin.proxy.CommonProxy";
    public static final String CLIENT_PROXY_CLASS = "it.nordatra.jjcoin.proxy.ClientProxy";
    /**
     * Read from the system property jjcoin.update_json when it is set, so a run can point it elsewhere.
     */
    public static final String UPDATE_JSON = System.getProperty("jjcoin.update_json", "https://updates.example/jj-coin/update.json");

}
