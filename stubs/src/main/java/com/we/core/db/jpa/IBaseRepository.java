/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.db.jpa;

import org.springframework.data.repository.NoRepositoryBean;
import org.springframework.data.repository.Repository;

/**
 * Spring Data 仓库的基接口 (E 实体, D 数据传输对象, ID 主键)
 */
@NoRepositoryBean
public interface IBaseRepository<E, D, ID> extends Repository<E, ID> {
}
