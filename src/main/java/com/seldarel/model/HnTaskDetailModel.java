/*
 * Carries a task page payload under d: the user's score, sign-in settings and status, two task
 * lists, share data, exchange options and exchange rule text. Both task lists use TaskListBean,
 * and the sign-in entries reuse a nested type from HnSignDetailModel. ExchangeConfig is
 * Parcelable, so it can be written to and rebuilt from an Android Parcel. Its Parcel constructor
 * and writeToParcel must handle the same fields in the same order. The other beans are plain
 * accessor holders.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HnTaskDetailModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String user_score;
        /**
         * The element type comes from HnSignDetailModel's DBean, so any change to that nested
         * class changes this list's elements too.
         */
        private List<HnSignDetailModel.DBean.SigninConfigBean> signin_config;
        private String today_is_signin;
        /**
         * An int, so a value that was never set reads as 0.
         */
        private int user_signin_serial_total;
        /**
         * Both task lists use TaskListBean. An entry carries no marker of which list it came from,
         * so callers must keep that context themselves.
         */
        private List<TaskListBean> once_task_list;
        private List<TaskListBean> daily_task_list;
        private ShareBean share;
        /**
         * Declared as ArrayList rather than List, so it can be passed as is to Android calls that
         * take an ArrayList of Parcelable, such as Bundle.putParcelableArrayList.
         */
        private ArrayList<ExchangeConfig> exchange_star;
        private String exchange_rule;

        public String getUser_score() {
            return user_score;
        }

        public void setUser_score(String user_score) {
            this.user_score = user_score;
        }

        public List<HnSignDetailModel.DBean.SigninConfigBean> getSignin_config() {
            return signin_config;
        }

        public void setSignin_config(List<HnSignDetailModel.DBean.SigninConfigBean> signin_config) {
            this.signin_config = signin_config;
        }

        public String getToday_is_signin() {
            return today_is_signin;
        }

        public void setToday_is_signin(String today_is_signin) {
            this.today_is_signin = today_is_signin;
        }

        public int getUser_signin_serial_total() {
            return user_signin_serial_total;
        }

        public void setUser_signin_serial_total(int user_signin_serial_total) {
            this.user_signin_serial_total = user_signin_serial_total;
        }

        public List<TaskListBean> getOnce_task_list() {
            return once_task_list;
        }

        public void setOnce_task_list(List<TaskListBean> once_task_list) {
            this.once_task_list = once_task_list;
        }

        public List<TaskListBean> getDaily_task_list() {
            return daily_task_list;
        }

        public void setDaily_task_list(List<TaskListBean> daily_task_list) {
            this.daily_task_list = daily_task_list;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public ArrayList<ExchangeConfig> getExchange_star() {
            return exchange_star;
        }

        public void setExchange_star(ArrayList<ExchangeConfig> exchange_star) {
            this.exchange_star = exchange_star;
        }

        public String getExchange_rule() {
            return exchange_rule;
        }

        public void setExchange_rule(String exchange_rule) {
            this.exchange_rule = exchange_rule;
        }

        /**
         * writeToParcel writes score and then star, and the Parcel constructor reads them back in
         * that same order.
         */
        public static class ExchangeConfig implements Parcelable {

            /**
             * A long, so it is written with writeLong and read with readLong. Changing its type
             * would need both sides changed together.
             */
            private long score;
            private String star;

            public long getScore() {
                return score;
            }

            public void setScore(long score) {
                this.score = score;
            }

            public String getStar() {
                return star;
            }

            public void setStar(String star) {
                this.star = star;
            }

            /**
             * Builds an instance directly, with score at 0 and star null until the setters run.
             */
            public ExchangeConfig() {
            }

            /**
             * Must mirror writeToParcel: readLong first, then readString. Swapping the two would
             * read star's data as the score.
             */
            protected ExchangeConfig(Parcel in) {
                score = in.readLong();
                star = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(score);
                // Parcel.writeString accepts null, and readString returns it as null, so an unset
                // star survives the round trip.
                dest.writeString(star);
            }

            @Override
            public int describeContents() {
                // Returns 0 because an ExchangeConfig holds only a long and a String, with no file
                // descriptors.
                return 0;
            }

            /**
             * Android finds this Creator through the public static field named CREATOR, so
             * renaming it breaks rebuilding from a Parcel.
             */
            public static final Creator<ExchangeConfig> CREATOR = new Creator<ExchangeConfig>() {
                @Override
                public ExchangeConfig createFromParcel(Parcel in) {
                    return new ExchangeConfig(in);
                }

                @Override
                public ExchangeConfig[] newArray(int size) {
                    // Returns an array of size nulls for the framework to fill.
                    return new ExchangeConfig[size];
                }
            };
        }

        public static class TaskListBean {

            private String reward_flg;
            private String task_id;
            private String task_flg;
            private String task_name;
            private String task_reward_score;

            public String getReward_flg() {
                return reward_flg;
            }

            public void setReward_flg(String reward_flg) {
                this.reward_flg = reward_flg;
            }

            public String getTask_id() {
                return task_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public String getTask_flg() {
                return task_flg;
            }

            public void setTask_flg(String task_flg) {
                this.task_flg = task_flg;
            }

            public String getTask_name() {
                return task_name;
            }

            public void setTask_name(String task_name) {
                this.task_name = task_name;
            }

            public String getTask_reward_score() {
                return task_reward_score;
            }

            public void setTask_reward_score(String task_reward_score) {
                this.task_reward_score = task_reward_score;
            }
        }

        public static class ShareBean {

            private String title;
            private String content;
            private String image;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
