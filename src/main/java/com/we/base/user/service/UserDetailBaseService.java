/*
 * Reads and writes per-user detail rows in the user data source, keyed by user id. Saving first
 * confirms the account exists in the user table, then inserts a detail row or updates only the
 * given fields of the existing one. Lookups by name or student number resolve the id through the
 * user DAO before reading details. Id-list queries return an empty list for empty input without
 * touching the database, and the whole-user query is answered by the binding DAO.
 */
package com.we.base.user.service;

import com.we.base.user.dao.ChpeduUserBindBaseDao;
import com.we.base.user.dao.UserBaseDao;
import com.we.base.user.dao.UserDetailBaseDao;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.dto.UserDto;
import com.we.base.user.dto.UserWholeDto;
import com.we.base.user.entity.UserDetailEntity;
import com.we.base.user.param.UserDetailParam;
import com.we.base.user.param.UserDetailUserIdParam;
import com.we.base.user.param.UserGetParam;
import com.we.base.user.param.UserListByIdsParam;
import com.we.base.user.param.UserListParam;
import com.we.base.user.param.UserWholeParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户详情 实现类
 */
@Service
@DataSource("userDataSource")
public class UserDetailBaseService extends DtoBaseService<UserDetailBaseDao, UserDetailEntity, UserDetailDto> implements IUserDetailBaseService {

    @Autowired
    private UserDetailBaseDao userDetailBaseDao;

    @Autowired
    private UserBaseDao userBaseDao;

    /**
     * Used only by getUserWhole.
     */
    @Autowired
    private ChpeduUserBindBaseDao chpeduUserBindBaseDao;

    /**
     * 保存用户详情: 用户还没有详情时新增, 已有时只改参数里有值的字段
     */
    @Override
    public int save(UserDetailParam userDetailParam) {
        // Throws when the user id has no account, so no detail row is created for a missing user.
        ExceptionUtil.checkEmpty(userBaseDao.get(userDetailParam.getUserId()), "用户不存在");
        UserDetailDto detailDto = userDetailBaseDao.findByUserId(userDetailParam.getUserId());
        // No detail row yet: insert through the inherited add and report 1, since the count is not
        // taken from the insert itself.
        if (Util.isEmpty(detailDto)) {
            super.add(userDetailParam);
            return 1;
        }
        // Existing row: the partial update's count from the DAO is returned as is.
        return userDetailBaseDao.updateByParam(userDetailParam);
    }

    /**
     * 按用户id改全部字段
     */
    @Override
    public int update(UserDetailParam userDetailParam) {
        return userDetailBaseDao.update(userDetailParam);
    }

    /**
     * 按用户id改参数里有值的字段
     */
    @Override
    public int updateByParam(UserDetailParam userDetailParam) {
        return userDetailBaseDao.updateByParam(userDetailParam);
    }

    /**
     * 按用户id(或用户名、学号)取用户详情
     */
    @Override
    public UserDetailDto get(UserGetParam param) {
        long userId = param.getId();
        // A non-positive id means the user is resolved first, trying the name before the student
        // number and using only one of them. If neither is set or no user matches, null is
        // returned without querying details.
        if (userId <= 0) {
            UserDto userDto = null;
            if (!Util.isEmpty(param.getName())) {
                userDto = userBaseDao.getByName(param.getName());
            } else if (!Util.isEmpty(param.getStudentNumber())) {
                userDto = userBaseDao.getByStudentNumber(param.getStudentNumber());
            }
            if (Util.isEmpty(userDto)) {
                return null;
            }
            userId = userDto.getId();
        }
        return userDetailBaseDao.findByUserId(userId);
    }

    @Override
    public List<UserDetailDto> list(UserListParam param) {
        // Wraps the ids and delegates to listByIds, sharing its empty-list shortcut.
        return listByIds(new UserListByIdsParam(param.getIds()));
    }

    @Override
    public List<UserDetailDto> list(UserListParam param, Page page) {
        return listByIds(new UserListByIdsParam(param.getIds()), page);
    }

    @Override
    public List<UserDetailDto> listByIds(UserListByIdsParam param) {
        // A null page is passed on to the DAO for the unpaged form.
        return listByIds(param, null);
    }

    @Override
    public List<SimpleUserDetailDto> simpleListByIds(UserListByIdsParam param) {
        // Null or empty ids give an empty list without a query.
        if (Util.isEmpty(param.getIds())) {
            return CollectionUtil.list();
        }
        return userDetailBaseDao.simpleList(param.getIds());
    }

    @Override
    public List<UserDetailDto> listByIds(UserListByIdsParam param, Page page) {
        if (Util.isEmpty(param.getIds())) {
            return CollectionUtil.list();
        }
        return userDetailBaseDao.list(param.getIds(), page);
    }

    @Override
    public UserDetailDto findByUserId(UserDetailUserIdParam param) {
        return userDetailBaseDao.findByUserId(param.getUserId());
    }

    /**
     * 按真实姓名模糊查询
     */
    @Override
    public List<UserDetailDto> findNameLike(String name) {
        return userDetailBaseDao.findNameLike(name);
    }

    @Override
    public void deleteByUserId(long userId) {
        userDetailBaseDao.deleteByUserId(userId);
    }

    @Override
    public UserDetailDto getUserByPhone(String phone) {
        return userDetailBaseDao.findByPhoneNum(phone);
    }

    @Override
    public List<UserWholeDto> getUserWhole(UserWholeParam param) {
        return chpeduUserBindBaseDao.getUserWhole(param);
    }

    @Override
    public List<UserDetailDto> userAndAreaCode(String areaCode) {
        return userDetailBaseDao.userAndAreaCode(areaCode);
    }

    @Override
    public List<Long> studentClass(long userId) {
        return userDetailBaseDao.studentClass(userId);
    }

    @Override
    public int unbindPhone(long userId) {
        return userDetailBaseDao.unbindPhone(userId);
    }
}
