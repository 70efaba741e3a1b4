/*
 * Tells which identity the current user holds and reads that identity's profile fields. The
 * identity name comes from IdentityCache; hunter is tested before company, and any other value,
 * including none, counts as personal. avatar, userId, nickName and chatUserName turn the identity
 * into a code "2", "1" or "0" and read the matching entity or username from the cached user in
 * UserCache.
 */
package com.ty.zhaopin.utils;

import com.ty.zhaopin.cache.IdentityCache;
import com.ty.zhaopin.cache.UserCache;

public class IdentityUtil {
	public static boolean isCompany() {
		return "company_identity".equals(IdentityCache.getIdentity());
	}

	public static boolean isPersonal() {
		return "personal_identity".equals(IdentityCache.getIdentity());
	}

	public static boolean isHunter() {
		return "hunter_identity".equals(IdentityCache.getIdentity());
	}

	public static String identity(){
		// identityOf reverses this code: identityOf(identity()) gives the current name, or
		// "personal_identity" when none is stored.
		return isHunter() ? "2" : isCompany() ? "1" : "0";
	}

	/** The identity name for a code that identity() gives: "2" hunter, "1" company, any other job seeker. */
	public static String identityOf(String code) {
		return "2".equals(code) ? "hunter_identity" : "1".equals(code) ? "company_identity" : "personal_identity";
	}

	public static String identityInfo() {
		return isHunter() ? "赏金猎人" : isCompany() ? "招聘者" : "求职者";
	}

	/**
	 * 头像url
	 */
	public static String avatar() {
		String identityType = isHunter() ? "2" : isCompany() ? "1" : "0";
		// The job-seeker entity keeps its picture under getHeadImage, while the hunter and company
		// entities use getHeadPortrait.
		return "2".equals(identityType) ? UserCache.getUser().getHeadhunterDataEntity().getHeadPortrait() :
				"1".equals(identityType) ? UserCache.getUser().getCompanyDataEntity().getHeadPortrait() :
						UserCache.getUser().getSingletonDataEntity().getHeadImage();
	}

	/**
	 * 用户id
	 */
	public static String userId() {
		String identityType = isHunter() ? "2" : isCompany() ? "1" : "0";
		return "2".equals(identityType) ? UserCache.getUser().getHeadhunterDataEntity().getAppUserId() :
				"1".equals(identityType) ? UserCache.getUser().getCompanyDataEntity().getAppUserId() :
						UserCache.getUser().getSingletonDataEntity().getAppUserId();
	}

	public static String nickName() {
		String identityType = isHunter() ? "2" : isCompany() ? "1" : "0";
		return "2".equals(identityType) ? UserCache.getUser().getHeadhunterDataEntity().getNickName() :
				"1".equals(identityType) ? UserCache.getUser().getCompanyDataEntity().getNickName() :
						UserCache.getUser().getSingletonDataEntity().getNickName();
	}

	public static String companyName() {
    	// Returns "" when the cached user has no company entity.
    	if (UserCache.getUser().getCompanyDataEntity() == null) {
    		return "";
		}
		return UserCache.getUser().getCompanyDataEntity().getCompanyName();
	}

	/**
	 * 环信用户名
	 */
	public static String chatUserName() {
		String identityType = isHunter() ? "2" : isCompany() ? "1" : "0";
		// The user holds a separate chat username per identity, so switching identity changes
		// which one is returned.
		return "2".equals(identityType) ? UserCache.getUser().getHxHeadhunterUsername() :
				"1".equals(identityType) ? UserCache.getUser().getHxCompanyUsername() :
						UserCache.getUser().getHxSingletonUsername();
	}

}
