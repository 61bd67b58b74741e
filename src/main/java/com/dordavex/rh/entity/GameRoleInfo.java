/*
 * A mutable holder for the player's current role: level, id and name, plus the zone's id and name.
 * All values are kept as text and stored exactly as given, with no checks, so fields never set
 * stay null.
 */
package com.dordavex.rh.entity;

public class GameRoleInfo {
	/**
	 * The level is text, not a number, for example "12".
	 */
	String roleLevel;
	String roleId;
	String roleName;
	String zoneId;
	String zoneName;

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getZoneId() {
		return zoneId;
	}

	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	public String getZoneName() {
		return zoneName;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}
}
