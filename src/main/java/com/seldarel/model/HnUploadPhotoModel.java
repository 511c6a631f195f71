/*
 * Carries upload settings under d: a ConfigBean, a CredentialsBean and an int expiredTime.
 * ConfigBean holds region, bucket, CDN and key strings; CredentialsBean holds a temporary id, a
 * key and a session token. Each accessor stores or returns its value unchanged, with no check,
 * copy or parsing.
 */
package com.seldarel.model;

public class HnUploadPhotoModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * config and credentials are separate objects, each null unless set, so either one can be
         * present without the other.
         */
        private ConfigBean config;
        private CredentialsBean credentials;
        /**
         * An int with no unit stated in this class. A value that was never set reads as 0.
         */
        private int expiredTime;

        public ConfigBean getConfig() {
            return config;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public CredentialsBean getCredentials() {
            return credentials;
        }

        public void setCredentials(CredentialsBean credentials) {
            this.credentials = credentials;
        }

        public int getExpiredTime() {
            return expiredTime;
        }

        public void setExpiredTime(int expiredTime) {
            this.expiredTime = expiredTime;
        }

        /**
         * Three independent Strings. Nothing here requires all of them to be set, so each getter
         * may return null on its own.
         */
        public static class CredentialsBean {

            private String tmpSecretId;
            private String tmpSecretKey;
            private String sessionToken;

            public String getTmpSecretId() {
                return tmpSecretId;
            }

            public void setTmpSecretId(String tmpSecretId) {
                this.tmpSecretId = tmpSecretId;
            }

            public String getTmpSecretKey() {
                return tmpSecretKey;
            }

            public void setTmpSecretKey(String tmpSecretKey) {
                this.tmpSecretKey = tmpSecretKey;
            }

            public String getSessionToken() {
                return sessionToken;
            }

            public void setSessionToken(String sessionToken) {
                this.sessionToken = sessionToken;
            }
        }

        public static class ConfigBean {

            /**
             * Plain Strings. This class does not build any address from region, bucket or
             * image_cdn.
             */
            private String region;
            private String bucket;
            private String image_cdn;
            /**
             * secret_id and secret_key are distinct from tmpSecretId and tmpSecretKey in
             * CredentialsBean. The two pairs are stored separately, and nothing copies values
             * between them.
             */
            private String secret_id;
            private String secret_key;

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getBucket() {
                return bucket;
            }

            public void setBucket(String bucket) {
                this.bucket = bucket;
            }

            public String getImage_cdn() {
                return image_cdn;
            }

            public void setImage_cdn(String image_cdn) {
                this.image_cdn = image_cdn;
            }

            public String getSecret_id() {
                return secret_id;
            }

            public void setSecret_id(String secret_id) {
                this.secret_id = secret_id;
            }

            public String getSecret_key() {
                return secret_key;
            }

            public void setSecret_key(String secret_key) {
                this.secret_key = secret_key;
            }
        }
    }
}
