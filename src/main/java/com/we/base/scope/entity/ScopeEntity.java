/*
 * Maps a bu_scope table row linking a user id to an area code, organization id and type, plus
 * extend1 and extend2 text columns; Lombok generates accessors.
 */
package com.we.base.scope.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table(name = "bu_scope")
@Data
public class ScopeEntity extends BaseEntity {

	@Column
	private long userId;

	@Column
	private String areaCode;

	@Column
	private long organizationId;

	@Column
	private int type;

	@Column
	private String extend1;

	@Column
	private String extend2;
}
