/*
 * Repository view of app records keyed by Long id, adding lookups by name and by id.
 */
package com.we.base.app.dao;

import com.we.base.app.dto.AppDto;
import com.we.base.app.entity.AppEntity;
import com.we.core.db.jpa.IBaseRepository;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AppBaseJpaDao extends IBaseRepository<AppEntity, AppDto, Long> {

    List<AppEntity> findByName(@Param("name") String name);

    /**
     * Takes a primitive id, so a null id cannot be passed.
     */
    AppEntity findById(@Param("id") long id);

}
