/*
 * Spring service for third-party account bindings. Adds and updates go through the inherited
 * DtoBaseService methods, while state changes, searches, the third-party id lookup, the area code
 * query and the delete by platform user id pass straight to ThirdUserBindBaseDao. The class-level
 * @Transactional makes each public call one transaction.
 */
package com.we.base.thirduser.service;

import com.we.base.thirduser.dao.ThirdUserBindBaseDao;
import com.we.base.thirduser.dto.ThirdUserBindDto;
import com.we.base.thirduser.dto.ThirdUserInfoDto;
import com.we.base.thirduser.entity.ThirdUserBindEntity;
import com.we.base.thirduser.param.ThirdUserBindAddParam;
import com.we.base.thirduser.param.ThirdUserBindSearchParam;
import com.we.base.thirduser.param.ThirdUserBindUpdateParam;
import com.we.core.db.service.DtoBaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 第三方账号绑定信息*的实现接口
 * 

 */
@Service
@Transactional
public class ThirdUserBindBaseService extends DtoBaseService<ThirdUserBindBaseDao,ThirdUserBindEntity,ThirdUserBindDto> implements IThirdUserBindBaseService {

    /**
     * Field-injected DAO behind every custom query in this class.
     */
    @Autowired
	private ThirdUserBindBaseDao thirdUserBindBaseDao;

    public ThirdUserBindDto addOne(ThirdUserBindAddParam addParam) {
        // The DTO comes back from the inherited add.
        return super.add(addParam);
    }

    public int updateOne(ThirdUserBindUpdateParam updateParam) {
        return super.update(updateParam);
    }

    /**
     * 更新用户状态
     * @param userId
     * @param state
     * @return
     */
    public int updateUserState(long userId, int state) {

        // Passes the row count through unchanged, so callers can test for 0 to detect an unknown
        // user.
        return thirdUserBindBaseDao.updateUserState(userId,state);
    }

    /**
     * 根据条件获取列表
     * @param searchParam
     * @return
     */
    public List<ThirdUserBindDto> listByParam(ThirdUserBindSearchParam searchParam) {
        // Returns every match with no paging applied.
        return thirdUserBindBaseDao.listByParam(searchParam);
    }

    /**
     * 通过第三方用户id查询用户详情
     * @param thirdUserId
     * @return
     */
    public ThirdUserBindDto getThirdUserInfo(String thirdUserId) {
        // Returns what the mapper yields for one third-party id.
        return thirdUserBindBaseDao.getThirdUserInfo(thirdUserId);
    }

    /**
     * 地区代码获取
     * @return
     */
    public List<ThirdUserInfoDto> queryThirdUserInfoByAreaCode(String areaCodePrefix1,String areaCodePrefix2) {
        // Both prefixes are passed through unchecked, and the mapped SQL decides how they combine.
        return thirdUserBindBaseDao.queryThirdUserInfoByAreaCode(areaCodePrefix1,areaCodePrefix2);
    }

    /**
     * 删除平台用户绑定信息
     * @return
     */
    public int deleteByZhlId(long zhlUserId) {
        // Returns the affected row count; 0 means the platform user had no bindings.
        return thirdUserBindBaseDao.deleteByZhlId(zhlUserId);
    }
}
