package com.we.base.thirduser.service;

import com.we.base.thirduser.dto.ThirdUserBindDto;
import com.we.base.thirduser.dto.ThirdUserInfoDto;
import com.we.base.thirduser.param.ThirdUserBindAddParam;
import com.we.base.thirduser.param.ThirdUserBindSearchParam;
import com.we.base.thirduser.param.ThirdUserBindUpdateParam;

import java.util.List;

/**
 * 第三方取号人与智汇联，绑定基础接口
 *
 */
public interface IThirdUserBindBaseService {

	/**
	 * 新增绑定信息
	 * @param thirdUserBindAddParam 绑定信息的参数
	 * @return 实体对象
	 */
	ThirdUserBindDto addOne(ThirdUserBindAddParam thirdUserBindAddParam);
	
	/**
	 * 修改绑定信息
	 * @param thirdUserBindUpdateParam 绑定信息的参数
	 * @return 受影响的行数
	 */
	int updateOne(ThirdUserBindUpdateParam thirdUserBindUpdateParam);

	/**
	 * 修改绑定信息状态
	 * @param zhlId 智汇联id
	 * @param state 状态
	 * @return 受影响的行数
	 */
	int updateUserState(long zhlId, int state);

	/**
	 * 根据参数查询绑定信息
	 * @param thirdUserBindSearchParam 绑定信息参数
	 * @return 实体对象列表
	 */
	List<ThirdUserBindDto> listByParam(ThirdUserBindSearchParam thirdUserBindSearchParam);

	/**
	 * 根据第三方用户id获取绑定用户
	 * @param thirdUserId 第三方用户id
	 * @return 绑定信息
	 */
	@Deprecated
	ThirdUserBindDto getThirdUserInfo(String thirdUserId);

	/**
	 * 切分区域代码匹配第三方取号人
	 * @param areaCodeLevel1 区域代码
	 * @param areaCodeLevel2 区域代码
	 * @return 第三方取号人列表
	 */
	List<ThirdUserInfoDto> queryThirdUserInfoByAreaCode(String areaCodeLevel1, String areaCodeLevel2);

	/**
	 * 根据zhlId删除绑定的第三方取号人
	 * @param zhlId 智汇联id
	 * @return 受影响的行数
	 */
	int deleteByZhlId(long zhlId);

}
