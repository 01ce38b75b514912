<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${subject.title!}</title></head>
<body>
<h1>${subject.title!}</h1>
<div class="content">${subject.content!}</div>
<#list details as d><div class="detail" data-goods="${d.goods_id!}">${d.content!}</div></#list>
</body>
</html>
