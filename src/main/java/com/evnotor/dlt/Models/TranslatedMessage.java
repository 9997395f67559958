/*
 * Pairs an original message with its translated text under a uniqueID, plus a flag for whether a
 * see-translation option applies.
 */
package com.evnotor.dlt.Models;

public class TranslatedMessage {
    private String uniqueID = null;
    private String translatedMsg = null;
    private String originalMsg = null;
    /**
     * Starts true, while the three strings start null until set, so a new instance reports true
     * before any translation is stored.
     */
    private boolean IsDisplaySeeTranslation = true;

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public String getTranslatedMsg() {
        return translatedMsg;
    }

    public void setTranslatedMsg(String translatedMsg) {
        this.translatedMsg = translatedMsg;
    }

    public String getOriginalMsg() {
        return originalMsg;
    }

    public void setOriginalMsg(String originalMsg) {
        this.originalMsg = originalMsg;
    }

    public boolean isDisplaySeeTranslation() {
        return IsDisplaySeeTranslation;
    }

    public void setDisplaySeeTranslation(boolean displaySeeTranslation) {
        IsDisplaySeeTranslation = displaySeeTranslation;
    }
}
