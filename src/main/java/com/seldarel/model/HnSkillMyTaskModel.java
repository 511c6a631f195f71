/*
 * Holds a task list in which each entry has an id, a name, a status, a completed count, a target
 * count and a reward, all stored as Strings. d holds a DBean, which holds the list.
 */
package com.seldarel.model;

import java.util.List;

public class HnSkillMyTaskModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Status is text, so branching on it means comparing String values with equals,
             * because == compares references and can fail for equal text.
             */
            private String technician_task_status;
            /**
             * The id is a String, so lookups by id should use equals rather than ==.
             */
            private String id;
            private String technician_task_name;
            /**
             * The completed count and the target count are separate Strings, so a progress ratio
             * needs both parsed. For example, "3" and "5" give 0.6 only after conversion, and
             * integer division 3/5 gives 0, so one of them must be cast to double.
             */
            private String technician_task_complete_number;
            private String technician_task_number;
            private String technician_task_reward;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTechnician_task_name() {
                return technician_task_name;
            }

            public void setTechnician_task_name(String technician_task_name) {
                this.technician_task_name = technician_task_name;
            }

            public String getTechnician_task_complete_number() {
                return technician_task_complete_number;
            }

            public void setTechnician_task_complete_number(String technician_task_complete_number) {
                this.technician_task_complete_number = technician_task_complete_number;
            }

            public String getTechnician_task_number() {
                return technician_task_number;
            }

            public void setTechnician_task_number(String technician_task_number) {
                this.technician_task_number = technician_task_number;
            }

            public String getTechnician_task_reward() {
                return technician_task_reward;
            }

            public void setTechnician_task_reward(String technician_task_reward) {
                this.technician_task_reward = technician_task_reward;
            }

            public String getTechnician_task_status() {
                return technician_task_status;
            }

            public void setTechnician_task_status(String technician_task_status) {
                this.technician_task_status = technician_task_status;
            }
        }
    }
}
