/*
 * Carries one project-experience entry along with the token held by TokenResp: id, project name,
 * role, start and end time and description. All are strings fixed by the constructor, and this
 * class has no getters or setters of its own.
 */
package com.ty.zhaopin.vo;

public class ProjectExperienceResp extends TokenResp {
    private String id;
    private String itemsName;
    private String itemsRole;
    private String startTime;
    private String endTime;
    private String itemsDescribe;

    /**
     * The last String is not sent; every caller passes null.
     */
    public ProjectExperienceResp(String token, String id, String itemsName, String itemsRole, String startTime, String endTime, String itemsDescribe, String unused) {
        super(token);
        this.id = id;
        this.itemsName = itemsName;
        this.itemsRole = itemsRole;
        this.startTime = startTime;
        this.endTime = endTime;
        this.itemsDescribe = itemsDescribe;
    }
}
