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

            private String technician_task_status;

            public String getTechnician_task_status() {
                return technician_task_status;
            }

            public void setTechnician_task_status(String technician_task_status) {
                this.technician_task_status = technician_task_status;
            }
        }
    }
}
