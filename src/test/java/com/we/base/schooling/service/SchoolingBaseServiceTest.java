/*
 * Checks ISchoolingBaseService. Two schoolings are added under an app id taken from
 * System.nanoTime(), then found by exact name, paged by app, listed with the defaults, updated and
 * deleted together. ids() reduces each result to its ids, so the asserts compare ids and not whole
 * dtos. Two more tests check that an unknown name finds nothing and that a blank name is refused.
 */
package com.we.base.schooling.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.common.param.BaseAppIdParam;
import com.we.base.schooling.dto.SchoolingDto;
import com.we.base.schooling.param.SchoolingAddParam;
import com.we.base.schooling.param.SchoolingGetByNameParam;
import com.we.base.schooling.param.SchoolingUpdateParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.page.Page;
import com.we.basedata.composite.Application;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SchoolingBaseServiceTest {

	@Autowired
	private ISchoolingBaseService schoolingBaseService;

	private static List<Long> ids(List<SchoolingDto> list) {
		return list.stream().map(SchoolingDto::getId).collect(Collectors.toList());
	}

	@Test
	void schoolingsKeptAndListedByNameAndApp() {
		long appId = System.nanoTime();
		String name = "学历" + appId;
		SchoolingDto a = schoolingBaseService.addOne(new SchoolingAddParam(name, "本", null, appId));
		SchoolingDto b = schoolingBaseService.addOne(new SchoolingAddParam(name + "b", null, null, appId));
		BaseAppIdParam app = new BaseAppIdParam();
		app.setAppId(appId);

		// Only a is expected, so b's longer name (name + "b") must not match a name lookup.
		assertEquals(List.of(a.getId()), ids(schoolingBaseService.getByName(new SchoolingGetByNameParam(name))));
		// Page(1, 1) is page 1 with one row per page. It should hold a alone, while the page's
		// total counts both rows of the app, giving 2.
		Page page = new Page(1, 1);
		assertEquals(List.of(a.getId()), ids(schoolingBaseService.listByAppId(app, page)));
		assertEquals(2, page.getTotal());
		// Both overloads of listByDefaultOrAppId must include the two new rows among the defaults.
		assertTrue(ids(schoolingBaseService.listByDefaultOrAppId(app, null)).containsAll(List.of(a.getId(), b.getId())));
		assertTrue(ids(schoolingBaseService.listByDefaultOrAppId(app)).containsAll(List.of(a.getId(), b.getId())));
		// The update passes a new name and the short name "专". Listing by id then shows the short
		// name was stored.
		assertEquals(1, schoolingBaseService.updateOne(new SchoolingUpdateParam(b.getId(), name + "c", "专", null)));
		assertEquals("专", schoolingBaseService.list(List.of(b.getId()), null).get(0).getShortName());
		// A batch delete of two ids reports 2 rows.
		assertEquals(2, schoolingBaseService.delete(List.of(a.getId(), b.getId())));
	}

	@Test
	void unknownNameFindsNothing() {
		assertTrue(schoolingBaseService.getByName(new SchoolingGetByNameParam("无此学历" + System.nanoTime())).isEmpty());
	}

	@Test
	void blankNameRefused() {
		// A name of a single space counts as blank.
		ParamException e = assertThrows(ParamException.class,
				() -> schoolingBaseService.addOne(new SchoolingAddParam(" ", null, null, System.nanoTime())));
		// The message must start with the field name. It is passed as the failure text so a
		// mismatch shows what came back.
		assertTrue(e.getMessage().startsWith("name"), e.getMessage());
	}
}
