/*
 * Models a response whose payload d carries a list of Card items. Each card has an id, a word, an
 * audio reference, two image references, a sound tag and an integer duration. DBean only holds the
 * list, and Card sits beside DBean rather than inside it, so it is referred to as
 * HnHeartbeatCardModel.Card. Neither class fills in defaults, so getCard_list returns null if no
 * list was set.
 */
package com.seldarel.model;

import java.util.List;

public class HnHeartbeatCardModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<Card> card_list;

        public List<Card> getCard_list() {
            return card_list;
        }

        public void setCard_list(List<Card> card_list) {
            this.card_list = card_list;
        }
    }

    /**
     * The accessors are declared before the fields they read; Java does not care about member
     * order within a class, so fields can be added anywhere in the body.
     */
    public static class Card{

        public String getHeartbeat_card_id() {
            return heartbeat_card_id;
        }

        public void setHeartbeat_card_id(String heartbeat_card_id) {
            this.heartbeat_card_id = heartbeat_card_id;
        }

        public String getHeartbeat_card_word() {
            return heartbeat_card_word;
        }

        public void setHeartbeat_card_word(String heartbeat_card_word) {
            this.heartbeat_card_word = heartbeat_card_word;
        }

        public String getHeartbeat_card_audio() {
            return heartbeat_card_audio;
        }

        public void setHeartbeat_card_audio(String heartbeat_card_audio) {
            this.heartbeat_card_audio = heartbeat_card_audio;
        }

        public String getHeartbeat_card_img() {
            return heartbeat_card_img;
        }

        public void setHeartbeat_card_img(String heartbeat_card_img) {
            this.heartbeat_card_img = heartbeat_card_img;
        }

        public String getHeartbeat_card_sound_img() {
            return heartbeat_card_sound_img;
        }

        public void setHeartbeat_card_sound_img(String heartbeat_card_sound_img) {
            this.heartbeat_card_sound_img = heartbeat_card_sound_img;
        }

        public String getHeartbeat_card_sound_tag() {
            return heartbeat_card_sound_tag;
        }

        public void setHeartbeat_card_sound_tag(String heartbeat_card_sound_tag) {
            this.heartbeat_card_sound_tag = heartbeat_card_sound_tag;
        }

        /**
         * Duration is the only numeric field of a card; it reads 0 when never set, while the
         * String fields read null.
         */
        public int getHeartbeat_card_duration() {
            return heartbeat_card_duration;
        }

        public void setHeartbeat_card_duration(int heartbeat_card_duration) {
            this.heartbeat_card_duration = heartbeat_card_duration;
        }

        private String heartbeat_card_id;
        private String heartbeat_card_word;
        private String heartbeat_card_audio;
        private String heartbeat_card_img;
        private String heartbeat_card_sound_img;
        private String heartbeat_card_sound_tag;
        private int heartbeat_card_duration;

        /**
         * Prints only id, word and duration, leaving out the audio, image and sound-tag fields;
         * for example a card with id "7", word "hi" and duration 3 prints
         * Card{heartbeat_card_id='7', heartbeat_card_word='hi', heartbeat_card_duration=3}.
         */
        @Override
        public String toString() {
            return "Card{" +
                    "heartbeat_card_id='" + heartbeat_card_id + '\'' +
                    ", heartbeat_card_word='" + heartbeat_card_word + '\'' +
                    ", heartbeat_card_duration=" + heartbeat_card_duration +
                    '}';
        }
    }
}
