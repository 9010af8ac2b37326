/*
 * JPA entity for table tc_chpedu_user_bind, linking a local user id to an external user's id, name
 * and number. Lombok generates accessors and an equals/hashCode that include BaseEntity's fields.
 */
package com.we.base.user.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "tc_chpedu_user_bind")
@Data
@EqualsAndHashCode(callSuper=true)
public class ChpeduUserBindEntity  extends BaseEntity {

	@Column
	private long zhlUserId;
	
	@Column
	private String cpeduUserId;

	@Column
	private String cpeduUserName;
	
	@Column
	private String cpeduUserNumber;

}
