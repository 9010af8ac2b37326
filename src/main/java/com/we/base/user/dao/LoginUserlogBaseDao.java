/*
 * Mapper for login log rows that adds two parameterless integer aggregate queries.
 */
package com.we.base.user.dao;

import com.we.base.user.entity.LoginUserlogEntity;
import com.we.core.db.base.BaseMapper;

public interface LoginUserlogBaseDao extends BaseMapper<LoginUserlogEntity> {
    int findLoginNumber();

    int findLoginCount();
}
