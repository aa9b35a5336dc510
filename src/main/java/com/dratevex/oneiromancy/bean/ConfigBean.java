/*
 * Plain mutable holder for a configuration record: a few top-level values plus three nested beans
 * for flags, per-source integer weights and click-layout integers. It does no validation or
 * derivation. Each getter returns what the matching setter last stored, or Java's default (null,
 * false or 0) if that setter was never called, so callers must handle null nested beans and
 * strings.
 */
package com.dratevex.oneiromancy.bean;

public class ConfigBean {

    /**
     * The nested beans stay null until their setters run; nothing here creates default instances.
     */
    private AdConfigBean adConfig;
    private AdProbabilityBean adProbability;
    private AdClickBean adClick;
    private String url;
    private String sms1;
    /**
     * Kept as text, so any numeric use needs parsing elsewhere; nothing here checks its format.
     */
    private String backRefreshTime;
    /**
     * Defaults to false and drainageTimes to 0 when unset, which cannot be told apart from
     * explicit values.
     */
    private boolean drainageOpen;
    private int drainageTimes;

    /**
     * Returns the stored reference itself, so changes made through the returned bean show up in
     * this config.
     */
    public AdClickBean getAdClick() {
        return adClick;
    }

    public AdConfigBean getAdConfig() {
        return adConfig;
    }

    public AdProbabilityBean getAdProbability() {
        return adProbability;
    }

    public String getBackRefreshTime() {
        return backRefreshTime;
    }

    public int getDrainageTimes() {
        return drainageTimes;
    }

    public String getSms1() {
        return sms1;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDrainageOpen() {
        return drainageOpen;
    }

    /**
     * Stores the given reference as is; null is accepted and simply clears the group.
     */
    public void setAdClick(AdClickBean adClick) {
        this.adClick = adClick;
    }

    public void setAdConfig(AdConfigBean adConfig) {
        this.adConfig = adConfig;
    }

    public void setAdProbability(AdProbabilityBean adProbability) {
        this.adProbability = adProbability;
    }

    public void setBackRefreshTime(String backRefreshTime) {
        this.backRefreshTime = backRefreshTime;
    }

    public void setDrainageOpen(boolean drainageOpen) {
        this.drainageOpen = drainageOpen;
    }

    public void setDrainageTimes(int drainageTimes) {
        this.drainageTimes = drainageTimes;
    }

    public void setSms1(String sms1) {
        this.sms1 = sms1;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Four independent boolean flags with no relation enforced between them.
     */
    public static class AdConfigBean {

        /**
         * Three field names start with a capital letter and firstOpen does not, but each field's
         * accessors follow the isX/setX pattern.
         */
        private boolean Open;
        private boolean GuideOpen;
        private boolean BookPageOpen;
        private boolean firstOpen;

        public boolean isBookPageOpen() {
            return BookPageOpen;
        }

        public boolean isFirstOpen() {
            return firstOpen;
        }

        public boolean isGuideOpen() {
            return GuideOpen;
        }

        public boolean isOpen() {
            return Open;
        }

        public void setBookPageOpen(boolean bookPageOpen) {
            // The field BookPageOpen and the parameter bookPageOpen differ in case, so this plain
            // assignment reaches the field without this.; the same holds for GuideOpen and Open.
            BookPageOpen = bookPageOpen;
        }

        public void setFirstOpen(boolean firstOpen) {
            this.firstOpen = firstOpen;
        }

        public void setGuideOpen(boolean guideOpen) {
            GuideOpen = guideOpen;
        }

        public void setOpen(boolean open) {
            Open = open;
        }
    }

    /**
     * Twelve int weights, one Guide and one Page value for each of six prefixes. Any int is
     * stored, including negatives, and nothing checks that related values add up to a total.
     */
    public static class AdProbabilityBean {

        private int CSJPageProbability;
        private int HTPageProbability;
        private int KSGuideProbability;
        private int BDGuideProbability;
        private int BDPageProbability;
        private int CSJGuideProbability;
        private int HTGuideProbability;
        private int KSPageProbability;
        private int MSGuideProbability;
        private int MSPageProbability;
        private int SMOGuideProbability;
        private int SMOPageProbability;

        /**
         * Plain read of the stored weight; 0 when never set.
         */
        public int getBDGuideProbability() {
            return BDGuideProbability;
        }

        public int getBDPageProbability() {
            return BDPageProbability;
        }

        public int getCSJGuideProbability() {
            return CSJGuideProbability;
        }

        public int getCSJPageProbability() {
            return CSJPageProbability;
        }

        public int getHTGuideProbability() {
            return HTGuideProbability;
        }

        public int getHTPageProbability() {
            return HTPageProbability;
        }

        public int getKSGuideProbability() {
            return KSGuideProbability;
        }

        public int getKSPageProbability() {
            return KSPageProbability;
        }

        public int getMSGuideProbability() {
            return MSGuideProbability;
        }

        public int getMSPageProbability() {
            return MSPageProbability;
        }

        public int getSMOGuideProbability() {
            return SMOGuideProbability;
        }

        public int getSMOPageProbability() {
            return SMOPageProbability;
        }

        /**
         * Here the parameter has exactly the field's name, so this. is required; without it the
         * parameter would be assigned to itself.
         */
        public void setBDGuideProbability(int BDGuideProbability) {
            this.BDGuideProbability = BDGuideProbability;
        }

        public void setBDPageProbability(int BDPageProbability) {
            this.BDPageProbability = BDPageProbability;
        }

        public void setCSJGuideProbability(int CSJGuideProbability) {
            this.CSJGuideProbability = CSJGuideProbability;
        }

        public void setCSJPageProbability(int CSJPageProbability) {
            this.CSJPageProbability = CSJPageProbability;
        }

        public void setHTGuideProbability(int HTGuideProbability) {
            this.HTGuideProbability = HTGuideProbability;
        }

        public void setHTPageProbability(int HTPageProbability) {
            this.HTPageProbability = HTPageProbability;
        }

        public void setKSGuideProbability(int KSGuideProbability) {
            this.KSGuideProbability = KSGuideProbability;
        }

        public void setKSPageProbability(int KSPageProbability) {
            this.KSPageProbability = KSPageProbability;
        }

        public void setMSGuideProbability(int MSGuideProbability) {
            this.MSGuideProbability = MSGuideProbability;
        }

        public void setMSPageProbability(int MSPageProbability) {
            this.MSPageProbability = MSPageProbability;
        }

        public void setSMOGuideProbability(int SMOGuideProbability) {
            this.SMOGuideProbability = SMOGuideProbability;
        }

        public void setSMOPageProbability(int SMOPageProbability) {
            this.SMOPageProbability = SMOPageProbability;
        }
    }

    /**
     * Six int layout values stored as given, with no range or consistency check between them.
     */
    public static class AdClickBean {

        private int guideWith;
        private int guideCenter;
        private int guideCenterTop;
        private int guideCenterBottom;
        private int guideAllClick;
        private int guideClick;

        /**
         * Plain read of the stored value; 0 when never set.
         */
        public int getGuideAllClick() {
            return guideAllClick;
        }

        public int getGuideCenter() {
            return guideCenter;
        }

        public int getGuideCenterBottom() {
            return guideCenterBottom;
        }

        public int getGuideCenterTop() {
            return guideCenterTop;
        }

        public int getGuideClick() {
            return guideClick;
        }

        public int getGuideWith() {
            return guideWith;
        }

        public void setGuideAllClick(int guideAllClick) {
            this.guideAllClick = guideAllClick;
        }

        public void setGuideCenter(int guideCenter) {
            this.guideCenter = guideCenter;
        }

        public void setGuideCenterBottom(int guideCenterBottom) {
            this.guideCenterBottom = guideCenterBottom;
        }

        public void setGuideCenterTop(int guideCenterTop) {
            this.guideCenterTop = guideCenterTop;
        }

        public void setGuideClick(int guideClick) {
            this.guideClick = guideClick;
        }

        public void setGuideWith(int guideWith) {
            this.guideWith = guideWith;
        }
    }
}
