/*
 * Checks ITermBaseService. Two terms are added under a fresh app and product type, then read by
 * id, by name and by product type. They are also listed together with the default terms, both
 * whole and paged. param() builds the add parameter. A second test expects an empty name to be
 * refused.
 */
package com.we.base.term.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.common.param.BaseAppIdParam;
import com.we.base.term.dto.TermDto;
import com.we.base.term.params.TermAddParam;
import com.we.base.term.params.TermGetByNameParam;
import com.we.base.term.params.TermProductTypeParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.page.Page;
import com.we.basedata.composite.Application;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TermBaseServiceTest {

	@Autowired
	private ITermBaseService termBaseService;

	static TermAddParam param(String name, int productType, long appId) {
		TermAddParam param = new TermAddParam();
		param.setName(name);
		param.setProductType(productType);
		param.setAppId(appId);
		return param;
	}

	@Test
	void termsKeptAndListedByNameProductAndApp() {
		long appId = System.nanoTime();
		// The product type is appId mod 1,000,000,000, which fits in an int. For example,
		// 12345678901234 gives 678901234. Only the two new terms are expected to carry it.
		int productType = (int) (appId % 1_000_000_000);
		TermDto primary = termBaseService.addOne(param("小学" + appId, productType, appId));
		TermDto junior = termBaseService.addOne(param("初中" + appId, productType, appId));
		BaseAppIdParam app = new BaseAppIdParam();
		app.setAppId(appId);

		assertEquals(primary, termBaseService.get(primary.getId()));
		assertEquals(List.of(junior), termBaseService.getByName(new TermGetByNameParam("初中" + appId)));
		// The list must hold primary before junior, in the order they were added.
		assertEquals(List.of(primary, junior), termBaseService.list(new TermProductTypeParam(productType), null));
		// 默认学段(如 1 小学)和该应用的学段
		List<TermDto> terms = termBaseService.listByDefaultOrAppId(app);
		assertTrue(terms.containsAll(List.of(primary, junior)));
		// The default terms include a row with id 1.
		assertTrue(terms.stream().anyMatch(term -> term.getId() == 1));
		// Page 1 holds one row. Its total equals the size of the full list, and its only row is id
		// 1.
		Page<TermDto> page = termBaseService.listByDefaultOrAppId(app, new Page(1, 1));
		assertEquals(terms.size(), page.getTotal());
		assertEquals(1, page.getList().get(0).getId());
	}

	@Test
	void blankNameRefused() {
		// The name is empty while product type and app are set, so the message must start with
		// "name".
		ParamException e = assertThrows(ParamException.class, () -> termBaseService.addOne(param("", 1, 1L)));
		assertTrue(e.getMessage().startsWith("name"), e.getMessage());
	}
}
