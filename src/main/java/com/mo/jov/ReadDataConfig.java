package com.mo.jov;

import android.app.Activity;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;
import java.util.Scanner;

/**
 * The ad config, read from the asset config_ads.json: one object a network, keyed by the Adtype
 * name, with idApp, idPopup and idVideo where the network has them.
 */
public class ReadDataConfig {
    private static ReadDataConfig instance;
    String fileConfig = "config_ads.json";
    private final Map<Adtype, Adnet> adnets = new EnumMap<>(Adtype.class);

    public static ReadDataConfig getInstance() {
        if (instance == null) {
            instance = new ReadDataConfig();
        }
        return instance;
    }

    /**
     * Replaces the ids with those read now. A missing or broken asset leaves none and calls
     * onError; otherwise onComplete.
     */
    public void initData(Activity activity, OnListenerInitData listener) {
        adnets.clear();
        try (InputStream in = activity.getAssets().open(fileConfig)) {
            JSONObject config = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (Adtype type : Adtype.values()) {
                JSONObject net = config.optJSONObject(type.name());
                if (net != null) {
                    adnets.put(type, new Adnet(net.optString("idApp"), net.optString("idPopup"), net.optString("idVideo")));
                }
            }
        } catch (Exception e) {
            listener.onError();
            return;
        }
        listener.onComplete();
    }

    /**
     * Null when the config has no entry for that network.
     */
    public Adnet getAdnet(Adtype type) {
        return adnets.get(type);
    }

    public interface OnListenerInitData {
        void onError();

        void onComplete();
    }
}
