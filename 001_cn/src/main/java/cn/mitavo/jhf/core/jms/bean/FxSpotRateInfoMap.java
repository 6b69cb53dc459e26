/*
 * A HashMap from String keys to FxSpotRateInfo values that can itself be passed as a
 * SimpleMessage.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.util.HashMap;

public class FxSpotRateInfoMap extends HashMap<String, FxSpotRateInfo> implements SimpleMessage {

  private static final long serialVersionUID = -6145057093537802990L;

}
