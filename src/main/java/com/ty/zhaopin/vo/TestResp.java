/*
 * Holds a user id, a face image address and a room name, all set once by the constructor.
 */
package com.ty.zhaopin.vo;

public class TestResp {
    public TestResp(String u_id, String face_url, String room_name) {
        this.u_id = u_id;
        this.face_url = face_url;
        this.room_name = room_name;
    }
    private String u_id;
    private String face_url;
    private String room_name;

}
