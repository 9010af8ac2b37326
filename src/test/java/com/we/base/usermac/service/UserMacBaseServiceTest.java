/*
 * Integration tests for stored device codes per user and class. add stores one code. ids lists
 * matching rows through UserMacListParam and maps them to ids in returned order. In that param, 0
 * for user or class and null for the code act as no filter.
 */
package com.we.base.usermac.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.usermac.dto.UserMacDto;
import com.we.base.usermac.param.UserMacAddParam;
import com.we.base.usermac.param.UserMacListParam;
import com.we.basedata.composite.Application;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserMacBaseServiceTest {

	@Autowired
	private IUserMacBaseService userMacBaseService;

	private UserMacDto add(long userId, long classId, String macCode) {
		UserMacAddParam param = new UserMacAddParam();
		param.setUserId(userId);
		param.setClassId(classId);
		param.setMacCode(macCode);
		return userMacBaseService.addOne(param);
	}

	private List<Long> ids(long userId, long classId, String macCode) {
		return userMacBaseService.getUserMacList(new UserMacListParam(userId, classId, macCode)).stream()
				.map(UserMacDto::getId).collect(Collectors.toList());
	}

	@Test
	void devicesKeptAndListedByUserClassOrCode() {
		long userId = System.nanoTime();
		UserMacDto first = add(userId, 1L, "mac-" + userId);
		UserMacDto second = add(userId, 2L, "mac-" + userId + "b");

		// Both of the user's rows come back in insertion order when class and code are left open.
		assertEquals(List.of(first.getId(), second.getId()), ids(userId, 0L, null));
		assertEquals(List.of(second.getId()), ids(userId, 2L, null));
		// Code matching is exact: mac-<id> does not pick up the second row's mac-<id>b.
		assertEquals(List.of(first.getId()), ids(0L, 0L, "mac-" + userId));
		// Delete by row id reports one row and leaves only the second.
		assertEquals(1, userMacBaseService.delete(first.getId()));
		assertEquals(List.of(second.getId()), ids(userId, 0L, null));
	}

	@Test
	void unknownDeviceFindsNothing() {
		// An unknown code returns an empty list, not null.
		assertTrue(ids(0L, 0L, "无此设备" + System.nanoTime()).isEmpty());
	}
}
