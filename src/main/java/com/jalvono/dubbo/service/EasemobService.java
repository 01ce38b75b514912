/*
 * Declares the messaging-side user functions. These are a raw HTTP helper that takes a URL, a JSON
 * body and an HttpMethod, captcha issue and check, and user registration. There are also friend
 * requests, friend lists and notes. Offline payment is split into gold-bond, coupon, integral and
 * total amounts. Group management runs from creation through invitation, removal, authentication
 * status, deletion and member queries.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.enums.HttpMethod;
import com.jalvono.dubbo.vo.AppUser;
import com.jalvono.entity.AppGroup;
import com.jalvono.entity.AppRecordingUser2user;
import com.jalvono.entity.User;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Group ids are always Strings and most user ids are Long. The exceptions are createGroup,
 * invitation2group and remove2group, which take the user or friend id as a String, and
 * canJoinGroup, which takes ids as a String array.
 */
public interface EasemobService {

	/**
	 * 发送HTTP请求
	 * @param url url链接
	 * @param json body内容
	 * @param method 请求方法
	 */
	String http(String url, String json, HttpMethod method);
	
	/** 获取验证码 */
	Long getCaptcha(int type, String phone);
	
	/** 验证验证码 */
	Integer verifyCaptcha(String phone, String captcha);
	
	/** 注册用户 */
	Integer registerUser(User user);
	
	/**
	 * 好友列表
	 * @param id
	 */
	List<AppUser> getAllFriends(Long id);
	
	/**
	 * 添加好友
	 * @param relation
	 */
	Integer newFriend(AppRecordingUser2user relation);
	
	/**
	 * 同意添加好友
	 * @param user_id
	 * @param friend_id
	 */
	Boolean agreeFriend(Long user_id, Long friend_id);
	
	/** 获取好友请求列表 */
	List<Map<String, Object>> getFriendRequest(Long userId);
	
	/** 更改好友备注 */
	Integer updateNote(Long userId, Long note_friend_id, String note);
	
	/** 删除好友 */
	void deleteFriend(Long userId, Long res);
	
	/** 线下支付 */
	void offlinePay(Long userId, Long destination, BigDecimal payAmount, BigDecimal goldBondAmount,
	    BigDecimal couponAmount, BigDecimal integralAmount, BigDecimal totalAmount);
	
	/** 获取用户群组 */
	List<Map<String, Object>> getAppGroupByUserId(Long userId);

	/**根据群组id和用户id获取群组信息并用户拥有群的权限*/
	AppGroup getAppGroupByGroupIdAndUserId(String groupId,Long userId); 
	/**根据群组id修改群组信息*/
	int updateGroupInfoByGroupId(AppGroup group);
	
	
	/**创建群组*/
	void createGroup(String userId, AppGroup appGroup);
	
	/**邀请好友加入群组*/
	void invitation2group(String friendId, String groupId);
	
	/**将好友移出群组*/
	void remove2group(String friendId, String groupId);
	
	/**注销群组*/
	String deleteGroup(String groupId);
	
	/** 根据群组id获取用户头像路径 */
	List<String> getUserPhotoPathByGroupId(String groupId);

	/**根据用户id和群组id判断是否能开启或关闭群组认证*/
	Integer canJoinGroup(String[] split,String groupId);
	
	/**根据群组id和用户id修改群组认证状态*/
	int updateBlockStatus(String groupId, Long userId, Integer open);

	/**
	 * Returns group members as Strings for a group id, alongside getUserPhotoPathByGroupId, which
	 * returns photo paths for the same id.
	 */
	List<String> getMembersByGroupId(String groupId);
	
}
