/*
 * Repository for ScopeEntity rows keyed by Long and mapped to ScopeDto, adding no methods.
 */
package com.we.base.scope.dao;

import com.we.base.scope.dto.ScopeDto;
import com.we.base.scope.entity.ScopeEntity;
import com.we.core.db.jpa.IBaseRepository;

public interface ScopeBaseJpaDao extends IBaseRepository<ScopeEntity,ScopeDto, Long> {

}
