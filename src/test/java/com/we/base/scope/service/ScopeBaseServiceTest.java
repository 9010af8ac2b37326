/*
 * Checks IScopeBaseService for manager scopes. A row is added for a user, listed by user, found
 * through queryScopeManager by role id and area code, and removed by deleteManagerScope. form()
 * builds the manager search with type 2, the same type the test passes to deleteManagerScope.
 * Other tests check that a different area code finds nothing and that a zero user id is refused.
 */
package com.we.base.scope.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.scope.dto.ScopeDto;
import com.we.base.scope.dto.ScopeManageDto;
import com.we.base.scope.param.ScopeAddParam;
import com.we.base.scope.param.ScopeManagerListForm;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.page.Page;
import com.we.basedata.composite.Application;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ScopeBaseServiceTest {

	@Autowired
	private IScopeBaseService scopeBaseService;

	private static ScopeManagerListForm form(long roleId, String areaCode) {
		ScopeManagerListForm form = new ScopeManagerListForm();
		form.setRoleId(roleId);
		form.setAreaCode(areaCode);
		form.setType(2);
		return form;
	}

	@Test
	void managerScopeKeptListedAndDeleted() {
		long userId = System.nanoTime();
		long roleId = userId + 1;
		// The role id goes in as text, the same form deleteManagerScope takes below.
		ScopeDto scope = scopeBaseService.addOne(
				new ScopeAddParam(userId, "4301", 7L, 2, String.valueOf(roleId), "", 9L, 9L));

		// Comparing whole lists means listByUserId must return exactly the added dto.
		assertEquals(List.of(scope), scopeBaseService.listByUserId(userId));
		// The query is page 1 with 10 rows. It is expected to find this user under the role id and
		// area "4301".
		Page<ScopeManageDto> page = scopeBaseService.queryScopeManager(form(roleId, "4301"), new Page(1, 10));
		assertEquals(1, page.getTotal());
		assertEquals(userId, page.getList().get(0).getUserId());
		assertEquals(roleId, page.getList().get(0).getRoleId());
		// Deleting by user, type 2 and role text removes one row, and the user then has no scopes.
		assertEquals(1, scopeBaseService.deleteManagerScope(userId, 2, String.valueOf(roleId)));
		assertTrue(scopeBaseService.listByUserId(userId).isEmpty());
	}

	@Test
	void managerListKeepsToTheArea() {
		long userId = System.nanoTime();
		// Uses the seven-argument constructor, with the user id reused as the role id.
		scopeBaseService.addOne(new ScopeAddParam(userId, "4301", 2, String.valueOf(userId), "", 9L, 9L));
		// The row is stored under area 4301, so a search for area 4302 totals 0.
		assertEquals(0, scopeBaseService.queryScopeManager(form(userId, "4302"), new Page(1, 10)).getTotal());
	}

	@Test
	void missingUserRefused() {
		ParamException e = assertThrows(ParamException.class,
				() -> scopeBaseService.addOne(new ScopeAddParam(0L, "4301", 2, "", "", 9L, 9L)));
		assertTrue(e.getMessage().startsWith("userId"), e.getMessage());
	}
}
