<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:write name="shopInfo" property="shopName" ignore="true"/></title></head>
<body>
<p><html:link action="/shopList"><bean:message key="link.shopList"/></html:link></p>
<html:errors/>
<logic:present name="shopInfo">
<bean:define id="shop" name="shopInfo" type="sample.gourmem.dao.TbShop"/>
<h1><bean:write name="shop" property="shopName"/></h1>
<table border="1">
<tr><th><bean:message key="label.category"/></th>
<td><logic:iterate id="category" name="categoryList" scope="application"><logic:equal name="category" property="categoryCd" value="<%= shop.getCategoryCd() %>"><bean:write name="category" property="categoryName"/></logic:equal></logic:iterate></td></tr>
<tr><th><bean:message key="label.station"/></th>
<td><logic:iterate id="station" name="stationList" scope="application"><logic:equal name="station" property="stationId" value="<%= String.valueOf(shop.getStationId()) %>"><bean:write name="station" property="stationName"/> (<bean:write name="station" property="lineName"/>)</logic:equal></logic:iterate></td></tr>
<tr><th><bean:message key="label.tel"/></th><td><bean:write name="shop" property="shopTel"/></td></tr>
</table>

<h2><bean:message key="title.messages"/></h2>
<table border="1">
<tr>
<th><bean:message key="label.date"/></th>
<th><bean:message key="label.member"/></th>
<th><bean:message key="label.purpose"/></th>
<th><bean:message key="label.rating"/></th>
<th><bean:message key="label.message"/></th>
</tr>
<logic:iterate id="msg" name="shop" property="tbMessages">
<tr>
<td><bean:write name="msg" property="writtenDate" format="yyyy/MM/dd HH:mm"/></td>
<td><bean:write name="msg" property="tbMember.memName"/></td>
<td><bean:write name="msg" property="tbPurpose.purposeName"/></td>
<td><bean:write name="msg" property="rating"/></td>
<td><bean:write name="msg" property="messageBody"/></td>
</tr>
</logic:iterate>
</table>

<html:form action="/shopMessageAdd">
<html:hidden property="shopId"/>
<p><bean:message key="label.purpose"/>:
<html:select property="purposeCd"><html:options collection="purposeList" property="purposeCd" labelProperty="purposeName"/></html:select>
<bean:message key="label.rating"/>:
<html:select property="rating">
<html:option value="5">5</html:option>
<html:option value="4">4</html:option>
<html:option value="3">3</html:option>
<html:option value="2">2</html:option>
<html:option value="1">1</html:option>
</html:select></p>
<p><html:textarea property="messageBody" rows="4" cols="60"/></p>
<html:submit><bean:message key="button.post"/></html:submit>
</html:form>
</logic:present>
</body>
</html:html>
