package com.mo.jov;

/**
 * One network's ids from the ad config. An id the network has no entry for is empty.
 */
public class Adnet {
    private String idApp;
    private String idPopup;
    private String idVideo;

    public Adnet(String idApp, String idPopup, String idVideo) {
        this.idApp = idApp;
        this.idPopup = idPopup;
        this.idVideo = idVideo;
    }

    public String getidApp() {
        return idApp;
    }

    public String getidPopup() {
        return idPopup;
    }

    public String getidVideo() {
        return idVideo;
    }
}
