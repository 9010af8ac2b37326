/*
 * Stores user login records and reports on them, with every public method running in one
 * transaction because of the class-level annotation. The plain add, update, delete and list
 * methods pass straight to the base service, while the statistics methods query the DAO directly.
 * userLoginAdd fills in the school and area before saving: first from the cached school, then, for
 * roles 8 and 9, from the user's scope, and finally with defaults. loginCount builds eight weekly
 * time nodes and counts the logins between each neighbouring pair.
 */
package com.we.base.user.service;

import com.we.base.user.dao.UserLoginBaseDao;
import com.we.base.user.dto.ThirdUserLoginInfoDto;
import com.we.base.user.dto.UserLoginDto;
import com.we.base.user.entity.UserLoginEntity;
import com.we.base.user.param.CollectSelectParam;
import com.we.base.user.param.UserLoginAddParam;
import com.we.base.user.param.UserLoginUpdateParam;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.dto.UserScopeInfoDto;
import com.we.biz.user.service.IUserScopeService;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;
import com.we.service.UserCacheService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UserLoginBaseService
		extends DtoBaseService<UserLoginBaseDao, UserLoginEntity, UserLoginDto>
		implements IUserLoginBaseService{
	@Autowired
	private UserLoginBaseDao userLoginBaseDao;
	@Autowired
	private UserCacheService userCacheService;
	@Autowired
	private IUserScopeService userScopeService;

	@Override
	public UserLoginDto addOne(UserLoginAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<UserLoginDto> addBatch(List<UserLoginAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(UserLoginUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<UserLoginUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<UserLoginDto> list(List<Long> idList,Page page) {
		return super.list(idList,page);
	}

	public List<UserLoginDto> list(Map<String,Object> paramMap,Page page) {
		return super.list(paramMap,page);
	}
	
	/**
	 * 描述：用户登录信息添加
	 */
	public UserLoginDto userLoginAdd(UserLoginAddParam userLoginAddParam) {
		// A school found in the cache sets both the school id and the area code, but the role 8
		// and 9 branch below runs afterwards and can overwrite either value.
		SchoolInfoDto school = userCacheService.getSchoolInfo(userLoginAddParam.getUserId());
		//指定学校的
		if (!Util.isEmpty(school) ){
			userLoginAddParam.setSchoolId(school.getId());
			userLoginAddParam.setAreaCode(school.getAreaCode());
		}
		//角色9和8按用户范围取学校和区域
		if(userLoginAddParam.getRoleId() == 9 || userLoginAddParam.getRoleId() == 8) {
			// Only the first scope entry is read, and each of its two parts replaces a value only
			// when that part is present.
			List<UserScopeInfoDto> userScopeByUserId = userScopeService.findUserScopeByUserId(userLoginAddParam.getUserId());
			if (!Util.isEmpty(userScopeByUserId)) {
				if (!Util.isEmpty(userScopeByUserId.get(0).getSchoolArea())) {
					userLoginAddParam.setSchoolId(userScopeByUserId.get(0).getSchoolArea().getAppId());
				}
				if (!Util.isEmpty(userScopeByUserId.get(0).getArea())) {
					userLoginAddParam.setAreaCode(userScopeByUserId.get(0).getArea().getCode());
				}
			}
		}
		//未被赋值的设置默认值
		if(Util.isEmpty(userLoginAddParam.getAreaCode())){
			userLoginAddParam.setAreaCode("0");
		}
		if(Util.isEmpty(userLoginAddParam.getSchoolId())){
			userLoginAddParam.setSchoolId(0l);
		}

		// The creator is recorded as the logging-in user.
		userLoginAddParam.setCreaterId(userLoginAddParam.getUserId());
		return super.add(userLoginAddParam);
	}

		public List<UserLoginDto> paramCount(CollectSelectParam param) {
				return userLoginBaseDao.paramCount(param);
		}

	/**
	 * 登录情况统计
	 */
	public List<Map<String, Object>> loginCount(CollectSelectParam param)  {
		// The time part is the fixed text "00-00-00", so all nodes differ only by date.
		SimpleDateFormat sim = new SimpleDateFormat( "yyyy-MM-dd 00-00-00" );
		List<String> days = new ArrayList<>();
		// 计算8个时间节点
		for (int i = -1; i < 7; i++){
			Date lastDayOfWeek = DateUtil.getLastDayOfWeekDelta(new Date(), -i);
			days.add(sim.format(lastDayOfWeek));
		}
		List<Map<String, Object>> maps = new ArrayList<>();
		// 按相邻两个时间节点分段统计登录人数
		for (int i = 7; i > 0; i--){
			Map<String, Object> map = new HashMap<>();
			CollectSelectParam countParam = new CollectSelectParam();
			countParam.setSchoolId(param.getSchoolId());
			countParam.setBeginTime(days.get(i));
			countParam.setEndTime(days.get(i-1));
			countParam.setGroupByName("");
			List<UserLoginDto> loginList = userLoginBaseDao.paramCount(countParam);
			map.put("date", countParam.getEndTime());
			if (!Util.isEmpty(loginList) ){
				// The figure is the number of rows the query returns, not any count field inside
				// them.
				map.put("number", loginList.size());
			}else {
				map.put("number", 0);
			}
			maps.add(map);
		}
			return maps;
	}

	public Map<String, Object> studentUserTime(CollectSelectParam param) {
		Map<String,Object> map = new HashMap<>();
		List<UserLoginDto> list = userLoginBaseDao.studentUserTime(param);
		// Rows are keyed by hour, so a later row for the same hour replaces an earlier one.
		list.stream().forEach((e) -> {
			map.put(e.getHour(),e.getCountNumber());
		});
		return map;
	}

	public List<Long> findSchoolByTercher(CollectSelectParam param){
			return userLoginBaseDao.findSchoolByTercher(param);
	}

	public List<ThirdUserLoginInfoDto> queryThirdUserInfoByAreaCode(String areaCodePrefix1, String areaCodePrefix2){
		return userLoginBaseDao.queryThirdUserInfoByAreaCode(areaCodePrefix1, areaCodePrefix2);
	}

}
