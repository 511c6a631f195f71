/*
 * Models a response payload as a plain data tree. The response holds one DBean. The DBean carries
 * scalar fields plus two lists of nested room and member beans. Every class here only stores and
 * returns values: none validates, copies or derives anything, so whatever code fills the tree
 * decides what each field means. Callers reach the data through getD() and then the list getters.
 * They must handle null at each level, because no reference field is initialized by default.
 */
package com.seldarel.model;

import java.util.List;

public class HnGuildDetailModel extends BaseResponseModel {

    /**
     * Payload object. It is null until setD is called, so callers of getD() must check it before
     * dereferencing.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Flat holder for scalar fields and two child lists. Nearly every value is a String, including
     * ones whose names suggest ids, times and statuses. Any numeric or date handling therefore
     * means parsing text at the caller.
     */
    public static class DBean {

        private String apply_for_status;
        private String organization_id;
        private String organization_cover;
        private String organization_name;
        private String organization_user_id;
        private String organization_manifesto;
        private String organization_create_time;
        /**
         * Primitive, so it reads false when never set. Its accessors are isAdmin()/setAdmin(),
         * which under JavaBeans naming expose a property called admin, not isAdmin. The member
         * bean below keeps its own separate field of the same name; the two are not linked.
         */
        private boolean isAdmin;
        /**
         * The only int field here. It defaults to 0 when never set, so a stored 0 cannot be told
         * apart from an absent value.
         */
        private int exit_pay_coin;
        private String exit_day_desc;
        private String exit_desc;
        /**
         * Both lists start null and are stored by reference. The getters hand back the same list
         * object, so edits made by a caller change the model's contents.
         */
        private List<OrganizationRoomListBean> organization_room_list;
        private List<OrganizationUserListBean> organization_user_list;

        public String getApply_for_status() {
            return apply_for_status;
        }

        public void setApply_for_status(String apply_for_status) {
            this.apply_for_status = apply_for_status;
        }

        public String getOrganization_id() {
            return organization_id;
        }

        public void setOrganization_id(String organization_id) {
            this.organization_id = organization_id;
        }

        public String getOrganization_cover() {
            return organization_cover;
        }

        public void setOrganization_cover(String organization_cover) {
            this.organization_cover = organization_cover;
        }

        public String getOrganization_name() {
            return organization_name;
        }

        public void setOrganization_name(String organization_name) {
            this.organization_name = organization_name;
        }

        public String getOrganization_user_id() {
            return organization_user_id;
        }

        public void setOrganization_user_id(String organization_user_id) {
            this.organization_user_id = organization_user_id;
        }

        public String getOrganization_manifesto() {
            return organization_manifesto;
        }

        public void setOrganization_manifesto(String organization_manifesto) {
            this.organization_manifesto = organization_manifesto;
        }

        public String getOrganization_create_time() {
            return organization_create_time;
        }

        public void setOrganization_create_time(String organization_create_time) {
            this.organization_create_time = organization_create_time;
        }

        public boolean isAdmin() {
            return isAdmin;
        }

        public void setAdmin(boolean isAdmin) {
            this.isAdmin = isAdmin;
        }

        public int getExit_pay_coin() {
            return exit_pay_coin;
        }

        public void setExit_pay_coin(int exit_pay_coin) {
            this.exit_pay_coin = exit_pay_coin;
        }

        public String getExit_day_desc() {
            return exit_day_desc;
        }

        public void setExit_day_desc(String exit_day_desc) {
            this.exit_day_desc = exit_day_desc;
        }

        public String getExit_desc() {
            return exit_desc;
        }

        public void setExit_desc(String exit_desc) {
            this.exit_desc = exit_desc;
        }

        public List<OrganizationRoomListBean> getOrganization_room_list() {
            return organization_room_list;
        }

        public void setOrganization_room_list(List<OrganizationRoomListBean> organization_room_list) {
            this.organization_room_list = organization_room_list;
        }

        public List<OrganizationUserListBean> getOrganization_user_list() {
            return organization_user_list;
        }

        public void setOrganization_user_list(List<OrganizationUserListBean> organization_user_list) {
            this.organization_user_list = organization_user_list;
        }

        /**
         * One room entry: five String fields with plain accessors and no behavior. The accessor
         * order differs from the field order, which has no effect.
         */
        public static class OrganizationRoomListBean {

            private String room_auth_flg;
            private String room_id;
            private String room_cover;
            private String room_name;
            private String room_number;

            public String getRoom_auth_flg() {
                return room_auth_flg;
            }

            public void setRoom_auth_flg(String room_auth_flg) {
                this.room_auth_flg = room_auth_flg;
            }

            public String getRoom_cover() {
                return room_cover;
            }

            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getRoom_number() {
                return room_number;
            }

            public void setRoom_number(String room_number) {
                this.room_number = room_number;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }
        }

        /**
         * One member entry. is_leader is a String while isAdmin is a boolean, so the two role-like
         * values are read in different ways: a text comparison for one, a direct test for the
         * other.
         */
        public static class OrganizationUserListBean {

            private String is_leader;
            private String user_id;
            private boolean isAdmin;
            private String user_avatar;
            private String user_nickname;
            private String user_gender;
            private String user_number;

            public String getIs_leader() {
                return is_leader;
            }

            public void setIs_leader(String is_leader) {
                this.is_leader = is_leader;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public boolean isAdmin() {
                return isAdmin;
            }

            public void setAdmin(boolean isAdmin) {
                this.isAdmin = isAdmin;
            }

            /**
             * Writes the same field as setAdmin, so the two setters are interchangeable and the
             * last call wins.
             */
            public void setAdminState(boolean isAdmin) {
                this.isAdmin = isAdmin;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public String getUser_number() {
                return user_number;
            }

            public void setUser_number(String user_number) {
                this.user_number = user_number;
            }
        }
    }
}
