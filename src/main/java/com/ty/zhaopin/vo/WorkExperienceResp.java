/*
 * Carries one work-experience entry along with the token held by TokenResp: id, company name,
 * start and end time, occupation id and job content. Each is a string fixed by the constructor.
 */
package com.ty.zhaopin.vo;

public class WorkExperienceResp extends TokenResp {
    private String id;
    private String companyName;
    private String startTime;
    private String endTime;
    private String occupationId;
    private String jobContent;

    public WorkExperienceResp(String token, String id, String companyName, String startTime, String endTime, String occupationId, String jobContent) {
        super(token);
        this.id = id;
        this.companyName = companyName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.occupationId = occupationId;
        this.jobContent = jobContent;
    }
}
