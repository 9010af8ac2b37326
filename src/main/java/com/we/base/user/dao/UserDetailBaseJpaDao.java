/*
 * Repository over user detail entities with a DTO type and a Long key. It adds finders that return
 * entities for an id collection, for all rows, and for one user id.
 */
package com.we.base.user.dao;

import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.entity.UserDetailEntity;
import com.we.core.db.jpa.IBaseRepository;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserDetailBaseJpaDao extends IBaseRepository<UserDetailEntity, UserDetailDto, Long> {
    List<UserDetailEntity> findByIdIn(@Param("idList") Collection<Long> ids);

    List<UserDetailEntity> findBy();

    UserDetailEntity findByUserId(@Param("userId") long userId);
}
