/*
 * Manages user accounts in the user data source. Every create path draws an id from the id
 * generator and goes through one private add that checks the name and student number are free,
 * salts the password hash with that id, and reads the stored row back. Renames reuse the same
 * uniqueness checks with the user's own id. Reads choose one DAO lookup by whichever key is set,
 * id-list helpers short-circuit on empty input, and scope listing first trims the area code to a
 * prefix.
 */
package com.we.base.user.service;

import com.we.base.user.dao.UserBaseDao;
import com.we.base.user.dto.UserDto;
import com.we.base.user.entity.UserEntity;
import com.we.base.user.param.UserAddDefaultNameParam;
import com.we.base.user.param.UserAddParam;
import com.we.base.user.param.UserDeleteByNameParam;
import com.we.base.user.param.UserGetByNameParam;
import com.we.base.user.param.UserGetParam;
import com.we.base.user.param.UserIsExistParam;
import com.we.base.user.param.UserKeyWordParam;
import com.we.base.user.param.UserListByAppIdParam;
import com.we.base.user.param.UserListByIdsParam;
import com.we.base.user.param.UserListParam;
import com.we.base.user.param.UserScopeParam;
import com.we.base.user.param.UserUpdateNameParam;
import com.we.base.user.param.UserUpdateParam;
import com.we.base.utils.security.PasswordUtil;
import com.we.base.utils.user.Validator;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户账号 实现类
 */
@Service
@DataSource("userDataSource")
public class UserBaseService extends DtoBaseService<UserBaseDao, UserEntity, UserDto> implements IUserBaseService {

    /** 默认用户名的前缀, 后接用户id */
    public static final String DEFAULT_NAME_PREFIX = "zhl";

    @Autowired
    private UserBaseDao userBaseDao;

    /**
     * Source of new user ids. The id must exist before the insert because the password hash is
     * salted with it and addDefaultName builds the name from it.
     */
    @Autowired
    private IIdGen idGen;

    @Override
    public long addOne(UserAddParam param) {
        // Returns only the id of the row that add reads back after inserting.
        return add(param).getId();
    }

    /**
     * 添加用户, 密码可为空(为空时不能用密码登录)
     */
    @Override
    public UserDto add(UserAddParam param) {
        // No student number is passed, so the shorter DAO insert is used; an empty password ends
        // up as a null hash.
        return add(idGen.getId(), param.getName(), param.getAvatar(), param.getPassword(), null);
    }

    @Override
    public UserDto add(String name, String studentNumber) {
        // No avatar or password, so the stored hash is null; a non-empty student number is checked
        // for uniqueness and stored through the longer DAO insert.
        return add(idGen.getId(), name, null, null, studentNumber);
    }

    /**
     * 添加用户, 须有合格的密码
     */
    @Override
    public UserDto add4Password(UserAddParam param) {
        // Validator throws a parameter exception for an empty or malformed password, so nothing is
        // inserted in that case; a valid one continues down the normal add path.
        Validator.isPassword(param.getPassword());
        return add(param);
    }

    /**
     * 添加用户, 用户名为 前缀+用户id
     */
    @Override
    public UserDto addDefaultName(UserAddDefaultNameParam param) {
        // The id is fetched once and used both as the key and inside the name, e.g. id 1001 gives
        // zhl1001, and that name still goes through the uniqueness check.
        long id = idGen.getId();
        return add(id, DEFAULT_NAME_PREFIX + id, param.getAvatar(), param.getPassword(), null);
    }

    /**
     * Shared insert path; the id must already be allocated. The empty-name check and both
     * uniqueness checks run before hashing and inserting, so a failed check never reaches the DAO.
     * Passing 0 as the own id makes any existing holder count as a clash.
     */
    private UserDto add(long id, String name, String avatar, String password, String studentNumber) {
        ExceptionUtil.checkEmpty(name, "用户名不能为空");
        checkName(0L, name);
        checkStudentNumber(0L, studentNumber);
        // An empty password is stored as a null hash instead of a hash of the empty string.
        String md5Password = Util.isEmpty(password) ? null : PasswordUtil.createMd5Pwd(id, password);
        // One timestamp fills both the create and the update time, so a new row has them equal.
        Timestamp now = DateUtil.nowTimeStamp();
        // The insert that also writes a student number is used only when one is present.
        if (Util.isEmpty(studentNumber)) {
            userBaseDao.add(id, name, avatar, now, now, md5Password);
        } else {
            userBaseDao.add(id, name, avatar, now, now, md5Password, studentNumber);
        }
        // Re-reads the row so the returned DTO carries what the database stored.
        return userBaseDao.get(id);
    }

    /**
     * 用户名不能被其他用户占用
     */
    private void checkName(long userId, String name) {
        // isName yields the id holding the name, or an empty value when the name is free. Passing
        // the user's own id lets an unchanged name pass on rename, while add passes 0 so any
        // holder is rejected.
        Long existId = userBaseDao.isName(name);
        if (!Util.isEmpty(existId) && existId != userId) {
            throw ExceptionUtil.bEx("用户名已存在");
        }
    }

    /**
     * 学号不能被其他用户占用
     */
    private void checkStudentNumber(long userId, String studentNumber) {
        // A null or empty student number is not checked here at all.
        if (Util.isEmpty(studentNumber)) {
            return;
        }
        UserDto userDto = userBaseDao.getByStudentNumber(studentNumber);
        if (!Util.isEmpty(userDto) && userDto.getId() != userId) {
            throw ExceptionUtil.bEx("学号已存在");
        }
    }

    @Override
    public int update(UserUpdateParam param) {
        // Only the avatar, the acting user id and the update time are written; name and password
        // stay as they are.
        return userBaseDao.update(param.getId(), param.getCurrentUserId(), param.getAvatar(), DateUtil.nowTimeStamp());
    }

    @Override
    public int updateName(UserUpdateNameParam param) {
        // Same empty and uniqueness checks as on add, but with the user's own id, so renaming to
        // the current name succeeds while a name or student number held by another user throws.
        ExceptionUtil.checkEmpty(param.getName(), "用户名不能为空");
        checkName(param.getId(), param.getName());
        checkStudentNumber(param.getId(), param.getStudentNumber());
        return userBaseDao.updateName(param.getId(), param.getCurrentUserId(), param.getName(),
                DateUtil.nowTimeStamp(), param.getStudentNumber());
    }

    @Override
    public int update(long id, String name) {
        // The student number is null, so checkStudentNumber returns early and only the name is
        // validated; the null is still handed to the DAO.
        return updateName(new UserUpdateNameParam(id, name, null));
    }

    @Override
    public UserDto get(UserGetParam param) {
        // Key precedence: a positive id wins, then a non-empty name, then a student number. For
        // example, id 0 with an empty name and a set student number queries by student number;
        // with none set the result is null.
        if (param.getId() > 0) {
            return userBaseDao.get(param.getId());
        }
        if (!Util.isEmpty(param.getName())) {
            return userBaseDao.getByName(param.getName());
        }
        if (!Util.isEmpty(param.getStudentNumber())) {
            return userBaseDao.getByStudentNumber(param.getStudentNumber());
        }
        return null;
    }

    @Override
    public UserDto get(UserGetByNameParam param) {
        return userBaseDao.getByName(param.getName());
    }

    @Override
    public UserDto get(long id) {
        return userBaseDao.get(id);
    }

    @Override
    public UserDto getByStudentNumber(String studentNumber) {
        return userBaseDao.getByStudentNumber(studentNumber);
    }

    @Override
    public List<UserDto> list(UserListParam param) {
        // Goes through list(ids), so empty ids give an empty list without a query.
        return list(param.getIds());
    }

    @Override
    public List<UserDto> listByTime(String time) {
        return userBaseDao.listByTime(time);
    }

    /**
     * 全部用户分页, id 降序
     */
    @Override
    public Page<UserDto> list(UserListParam ignoreParam, Page page) {
        // Passes null ids with the page, whereas list(ids) passes the ids with a null page, so the
        // same DAO method serves both.
        return page.setList(userBaseDao.list(null, page));
    }

    @Override
    public List<UserDto> listByIds(UserListByIdsParam param) {
        return list(param.getIds());
    }

    /**
     * 用户名已被使用时返回其用户id, 否则返回 0
     */
    @Override
    public long isExist(UserIsExistParam param) {
        Long id = userBaseDao.isName(param.getName());
        // Maps a missing id to 0, so callers compare the result with 0.
        return Util.isEmpty(id) ? 0L : id;
    }

    @Override
    public List<UserDto> list(List<Long> ids) {
        // Null or empty ids return a new empty list and skip the DAO call.
        if (Util.isEmpty(ids)) {
            return CollectionUtil.list();
        }
        return userBaseDao.list(ids, null);
    }

    @Override
    public List<UserDto> listByAppId(UserListByAppIdParam listByAppIdParam, Page page) {
        return userBaseDao.listByAppId(listByAppIdParam.getAppId(), page);
    }

    @Override
    public List<UserDto> listByAppId(UserListByAppIdParam param) {
        return userBaseDao.listByAppId(param.getAppId());
    }

    @Override
    public List<UserDto> listByDefault(Page page) {
        return userBaseDao.listByDefault(page);
    }

    @Override
    public List<UserDto> listByDefault() {
        return userBaseDao.listByDefault();
    }

    @Override
    public List<UserDto> listByDefaultOrAppId(UserListByAppIdParam param, Page page) {
        return userBaseDao.listByDefaultOrAppId(param.getAppId(), page);
    }

    @Override
    public List<UserDto> listByDefaultOrAppId(UserListByAppIdParam param) {
        return userBaseDao.listByDefaultOrAppId(param.getAppId());
    }

    @Override
    public Page<UserDto> listKeyWordSearch(UserKeyWordParam param, Page page) {
        return page.setList(userBaseDao.listKeyWordSearch(param.getKeyword(), page));
    }

    @Override
    public List<UserDto> listKeyWordSearch(UserKeyWordParam param) {
        return userBaseDao.listKeyWordSearch(param.getKeyword());
    }

    @Override
    public Page<UserDto> listByScope(UserScopeParam param, Page page) {
        // The area code is cut to its prefix before querying; an empty code throws before the DAO
        // is reached.
        return page.setList(userBaseDao.listByScope(areaCodePrefix(param.getAreaCode()), param.getIdList(), page));
    }

    @Override
    public List<UserDto> listByScope(UserScopeParam param) {
        return userBaseDao.listByScope(areaCodePrefix(param.getAreaCode()), param.getIdList());
    }

    /**
     * 区域编码去掉末尾成对的 0: 省 370000 -> 37, 市 370100 -> 3701, 区县不变
     */
    private String areaCodePrefix(String areaCode) {
        ExceptionUtil.checkEmpty(areaCode, "区域编码不能为空");
        String prefix = areaCode.trim();
        // Strips trailing 00 pairs only while more than two characters remain, so at least two are
        // kept: 000000 becomes 00, and " 110000 " is trimmed first and becomes 11.
        while (prefix.length() > 2 && prefix.endsWith("00")) {
            prefix = prefix.substring(0, prefix.length() - 2);
        }
        return prefix;
    }

    @Override
    public void deleteByName(UserDeleteByNameParam param) {
        userBaseDao.deleteByName(param.getName());
    }

    @Override
    public void deleteById(long id) {
        userBaseDao.deleteById(id);
    }
}
