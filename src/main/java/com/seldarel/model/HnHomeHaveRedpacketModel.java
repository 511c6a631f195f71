/*
 * Carries a single DBean of five String fields and no list, so one response describes at most one
 * item.
 */
package com.seldarel.model;

public class HnHomeHaveRedpacketModel extends BaseResponseModel {

    /**
     * Both this reference and every field inside the DBean start null, so callers must check for
     * an absent DBean as well as absent values.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String rand_reward_id;
        private String rand_reward_cover;
        private String rand_reward_name;
        private String rand_reward_title;
        /**
         * One String rather than a List. Callers who want separate ids must split the text
         * themselves, and the model defines no separator.
         */
        private String room_ids;

        public String getRand_reward_id() {
            return rand_reward_id;
        }

        public void setRand_reward_id(String rand_reward_id) {
            this.rand_reward_id = rand_reward_id;
        }

        public String getRand_reward_cover() {
            return rand_reward_cover;
        }

        public void setRand_reward_cover(String rand_reward_cover) {
            this.rand_reward_cover = rand_reward_cover;
        }

        public String getRand_reward_name() {
            return rand_reward_name;
        }

        public void setRand_reward_name(String rand_reward_name) {
            this.rand_reward_name = rand_reward_name;
        }

        public String getRand_reward_title() {
            return rand_reward_title;
        }

        public void setRand_reward_title(String rand_reward_title) {
            this.rand_reward_title = rand_reward_title;
        }

        public String getRoom_ids() {
            return room_ids;
        }

        public void setRoom_ids(String room_ids) {
            this.room_ids = room_ids;
        }
    }
}
