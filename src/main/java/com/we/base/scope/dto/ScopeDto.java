/*
 * Holds eight plain values (four long ids, an area code, an int type and two free-text strings) as
 * a mutable serializable bean with no validation of its own. Each getter and setter reads or
 * writes one field directly. equals, hashCode and toString all walk the same eight fields in the
 * same order, so a field added later must go into all three to keep equal objects hashing alike.
 */
package com.we.base.scope.dto;

import java.io.Serializable;

public class ScopeDto implements Serializable{
	
	/**
	 * Zero until set, since the class has only the implicit no-arg constructor and primitive
	 * fields default to 0.
	 */
	private long id;
	
	private long userId;
	
	/**
	 * May be null; equals and hashCode both test for null before calling any method on it.
	 */
	private String areaCode;
	
	private long organizationId;
	
	private int type;
	
	/**
	 * Unlike the two param classes with the same text fields, extend1 and extend2 here start as
	 * null rather than "".
	 */
	private String extend1;
	
	private String extend2;
	
	private long appId;

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * @return the areaCode
	 */
	public String getAreaCode() {
		return areaCode;
	}

	/**
	 * @return the organizationId
	 */
	public long getOrganizationId() {
		return organizationId;
	}

	/**
	 * @return the type
	 */
	public int getType() {
		return type;
	}

	/**
	 * @return the extend1
	 */
	public String getExtend1() {
		return extend1;
	}

	/**
	 * @return the extend2
	 */
	public String getExtend2() {
		return extend2;
	}

	/**
	 * @return the appId
	 */
	public long getAppId() {
		return appId;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * @param areaCode the areaCode to set
	 */
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	/**
	 * @param organizationId the organizationId to set
	 */
	public void setOrganizationId(long organizationId) {
		this.organizationId = organizationId;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * @param extend1 the extend1 to set
	 */
	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	/**
	 * @param extend2 the extend2 to set
	 */
	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	/**
	 * @param appId the appId to set
	 */
	public void setAppId(long appId) {
		this.appId = appId;
	}

	/**
	 * Compares field by field and returns false at the first mismatch. Longs and the int use ==,
	 * and strings use null-safe equals, so two nulls count as equal but null and "" do not.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ScopeDto))
			return false;
		ScopeDto other = (ScopeDto) o;
		// Asking the other object whether it accepts this one keeps equals symmetric if a subclass
		// overrides canEqual to reject plain ScopeDto instances.
		if (!other.canEqual(this))
			return false;
		if (this.getId() != other.getId())
			return false;
		if (this.getUserId() != other.getUserId())
			return false;
		Object this$areaCode = this.getAreaCode();
		Object other$areaCode = other.getAreaCode();
		if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode))
			return false;
		if (this.getOrganizationId() != other.getOrganizationId())
			return false;
		if (this.getType() != other.getType())
			return false;
		Object this$extend1 = this.getExtend1();
		Object other$extend1 = other.getExtend1();
		if (this$extend1 == null ? other$extend1 != null : !this$extend1.equals(other$extend1))
			return false;
		Object this$extend2 = this.getExtend2();
		Object other$extend2 = other.getExtend2();
		if (this$extend2 == null ? other$extend2 != null : !this$extend2.equals(other$extend2))
			return false;
		if (this.getAppId() != other.getAppId())
			return false;
		return true;
	}

	/**
	 * A subclass that adds fields can override this to return false for base instances, so a base
	 * object never reports itself equal to a richer one.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof ScopeDto;
	}

	/**
	 * Folds each field into a running total with multiplier 59, in the same order equals checks
	 * them; overflow simply wraps, as int arithmetic does.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final long $id = this.getId();
		// Each long is folded by XORing its high 32 bits into its low 32 and keeping the low half.
		// For example, id 5 folds to 5 and result becomes 1*59+5=64, while id 1L<<32 folds to 1.
		result = result * PRIME + (int) ($id >>> 32 ^ $id);
		final long $userId = this.getUserId();
		result = result * PRIME + (int) ($userId >>> 32 ^ $userId);
		Object $areaCode = this.getAreaCode();
		// A null string adds 0, consistent with equals treating two nulls as equal.
		result = result * PRIME + ($areaCode == null ? 0 : $areaCode.hashCode());
		final long $organizationId = this.getOrganizationId();
		result = result * PRIME + (int) ($organizationId >>> 32 ^ $organizationId);
		result = result * PRIME + this.getType();
		Object $extend1 = this.getExtend1();
		result = result * PRIME + ($extend1 == null ? 0 : $extend1.hashCode());
		Object $extend2 = this.getExtend2();
		result = result * PRIME + ($extend2 == null ? 0 : $extend2.hashCode());
		final long $appId = this.getAppId();
		result = result * PRIME + (int) ($appId >>> 32 ^ $appId);
		return result;
	}

	/**
	 * Null strings print as "null", so the output cannot tell a null area code from the text
	 * "null".
	 */
	public String toString() {
		return "ScopeDto(id=" + this.getId() + ", userId=" + this.getUserId() + ", areaCode=" + this.getAreaCode()
				+ ", organizationId=" + this.getOrganizationId() + ", type=" + this.getType() + ", extend1="
				+ this.getExtend1() + ", extend2=" + this.getExtend2() + ", appId=" + this.getAppId() + ")";
	}
}
