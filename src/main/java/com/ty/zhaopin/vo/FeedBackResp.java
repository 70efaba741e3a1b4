/*
 * Carries a token with feedback text and a picture value, all three fixed when constructed.
 */
package com.ty.zhaopin.vo;

public class FeedBackResp extends TokenResp {
    private String opinion,opinionPicture;
    public FeedBackResp(String token,String opinion,String opinionPicture) {
        super(token);
        this.opinion = opinion;
        this.opinionPicture = opinionPicture;
    }
}
