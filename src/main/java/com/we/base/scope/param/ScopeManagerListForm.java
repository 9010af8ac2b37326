/*
 * Carries list-query criteria: a role id, an optional area code, an optional boxed organization id
 * and an int type. Only roleId is bounded by validation. equals, hashCode and toString cover all
 * four fields.
 */
package com.we.base.scope.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

public class ScopeManagerListForm implements Serializable {

	/**
	 * Must be at least 1 when validated, so the default of 0 fails.
	 */
	@DecimalMin("1")
	private long roleId;

	private String areaCode;

	/**
	 * Boxed so it can be null, which keeps "not given" distinct from 0; equals and hashCode handle
	 * the null case.
	 */
	private Long organizationId;

	/**
	 * Unconstrained; it is 0 when never set.
	 */
	private int type;

	public long getRoleId() {
		return roleId;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public int getType() {
		return type;
	}

	public void setRoleId(long roleId) {
		this.roleId = roleId;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ScopeManagerListForm))
			return false;
		ScopeManagerListForm other = (ScopeManagerListForm) o;
		if (!other.canEqual(this))
			return false;
		if (this.getRoleId() != other.getRoleId())
			return false;
		Object this$areaCode = this.getAreaCode();
		Object other$areaCode = other.getAreaCode();
		if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode))
			return false;
		Object this$organizationId = this.getOrganizationId();
		Object other$organizationId = other.getOrganizationId();
		// Null-safe Long comparison: two nulls are equal, but null and 0L are not.
		if (this$organizationId == null ? other$organizationId != null
				: !this$organizationId.equals(other$organizationId))
			return false;
		if (this.getType() != other.getType())
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof ScopeManagerListForm;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final long $roleId = this.getRoleId();
		result = result * PRIME + (int) ($roleId >>> 32 ^ $roleId);
		Object $areaCode = this.getAreaCode();
		result = result * PRIME + ($areaCode == null ? 0 : $areaCode.hashCode());
		Object $organizationId = this.getOrganizationId();
		// Long.hashCode uses the same high/low XOR fold as the primitive fields, so organizationId
		// 5 adds 5. Null adds 0, the same as 0L, so those two collide in the hash even though
		// equals still tells them apart.
		result = result * PRIME + ($organizationId == null ? 0 : $organizationId.hashCode());
		result = result * PRIME + this.getType();
		return result;
	}

	public String toString() {
		return "ScopeManagerListForm(roleId=" + this.getRoleId() + ", areaCode=" + this.getAreaCode()
				+ ", organizationId=" + this.getOrganizationId() + ", type=" + this.getType() + ")";
	}

}
