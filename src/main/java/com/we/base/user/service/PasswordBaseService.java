/*
 * Password service on the "userDataSource" data source. Every stored password is the hash that
 * PasswordUtil.createMd5Pwd builds from the user id and the plain text, so the id must be known
 * before any hash can be built or compared. Checks never read the hash back: verify asks the
 * mapper for a name matching the id plus hash, and name login fetches the user matching the name
 * plus hash. A password change either sets the new value directly or checks the old one first.
 */
package com.we.base.user.service;

import com.we.base.user.dao.PasswordBaseDao;
import com.we.base.user.dao.UserBaseDao;
import com.we.base.user.dto.UserDto;
import com.we.base.user.param.PasswordUpdateParam;
import com.we.base.user.param.PasswordVerifyNameParam;
import com.we.base.user.param.PasswordVerifyParam;
import com.we.base.user.param.ResetPasswordParam;
import com.we.base.user.param.base.PasswordParam;
import com.we.base.utils.security.PasswordUtil;
import com.we.base.utils.user.Validator;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
@DataSource("userDataSource") 
public class PasswordBaseService implements IPasswordBaseService {
    @Autowired
    private PasswordBaseDao passwordBaseDao;

    @Autowired
    private UserBaseDao userBaseDao;

    /**
     * 重置后的默认密码, 见设置 user.password.reset
     */
    @Value("${user.password.reset}")
    private String resetPassword;

    public int update(PasswordParam passwordParam) {
        long userId = passwordParam.getUserId();
        String password = passwordParam.getPassword();
        long createrId = passwordParam.getCurrentUserId();

        Validator.isPassword(password);

        // The plain password is validated first. Only its hash, built with the user id, is
        // written, along with the current user's id as createrId.
        return passwordBaseDao.update(userId, createrId, PasswordUtil.createMd5Pwd(userId, password));
    }

    public int update(PasswordUpdateParam passwordUpdateParam) {
        long userId = passwordUpdateParam.getUserId();
        long createrId = passwordUpdateParam.getCurrentUserId();

        // 检验 oldPassword
        boolean verify = verify(new PasswordVerifyParam(userId, passwordUpdateParam.getOldPassword()));
        // A wrong old password stops the change with a business exception before the new password
        // is even validated, so no update is written.
        if(!verify) {
            throw ExceptionUtil.bEx("原密码输入错误");
        }

        String password = passwordUpdateParam.getPassword();
        Validator.isPassword(password);

        return passwordBaseDao.update(userId, createrId, PasswordUtil.createMd5Pwd(userId, password) );
    }

    public boolean verify(PasswordVerifyParam passwordVerifyParam) {
        long userId = passwordVerifyParam.getUserId();
        String password = passwordVerifyParam.getPassword();
        // A non-empty name means a row matched the id and hash. A null result, which MyBatis
        // returns when nothing matches, or an empty name yields false.
        return !Util.isEmpty(passwordBaseDao.getName(userId, PasswordUtil.createMd5Pwd(userId, password)));
    }

    public int update(long userId, String password) {
        return update(new PasswordParam(userId, password));
    }

    public int update(long userId, String newPassword, String oldPassword) {
        return update(new PasswordUpdateParam(userId, newPassword, oldPassword));
    }

    public boolean verify(long userId, String password) {
        return verify(new PasswordVerifyParam(userId, password));
    }

    public int resetPassword(ResetPasswordParam resetPasswordParam) {
        long userId = resetPasswordParam.getUserId();
        long createrId = resetPasswordParam.getCurrentUserId();

        // Writes the configured default without password validation, hashed with the target user's
        // id like any other password.
        return passwordBaseDao.update(userId, createrId, PasswordUtil.createMd5Pwd(userId, resetPassword));
    }

    public UserDto verifyName(PasswordVerifyNameParam passwordVerifyNameParam) {
        String name = passwordVerifyNameParam.getName();
        String password = passwordVerifyNameParam.getPassword();
        Validator.isPassword(password);
        // The id looked up by name is needed because the hash includes it. The name is then
        // matched again together with that hash.
        Long userId=userBaseDao.isName(name);
        return passwordBaseDao.getByNameAndPassword(name, PasswordUtil.createMd5Pwd(userId, password));
    }

    public UserDto verifyName(String name, String password) {
        return verifyName(new PasswordVerifyNameParam(name,password));
    }
}
