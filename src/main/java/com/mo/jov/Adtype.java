package com.mo.jov;

/**
 * The networks whose ids come from the ad config; each name is its key in config_ads.json.
 */
public enum Adtype {
    admob, unity, startapp
}
