#!/usr/bin/env python3
"""Stands in for the EDB (E店宝) ERP open API that EdbService calls: keeps each dbhost's trades (shipped with the
express company they name) and products. Usage: edb_erp.py PORT."""
import time
import xml.etree.ElementTree as ET
from urllib.parse import parse_qs

from stub import serve

trades = {}
products = {}


def fields(element):
    return {child.tag: (child.text or "") for child in (element if element is not None else []) if len(child) == 0}


def added(ok, msg, **extra):
    return dict(is_success="True" if ok else "False", response_Code="0" if ok else "1", response_Msg=msg, **extra)


def trade_add(form):
    info = ET.fromstring(form.get("xmlValues", "<info/>"))
    trade = fields(info.find("orderInfo"))
    trade["products"] = [fields(item) for item in info.iter("product_item")]
    tid = trade.get("out_tid", "")
    key = (form.get("dbhost"), tid)
    if not tid or key in trades:
        return [added(False, "out_tid %s is empty or already imported" % tid)]
    trade["delivery_time"] = time.strftime("%Y-%m-%d %H:%M:%S")
    trade["tid"] = "S%06d" % (len(trades) + 1)
    trades[key] = trade
    return [added(True, "imported", tid=trade["tid"], out_tid=tid)]


def product_add(form):
    product = fields(ET.fromstring(form.get("xmlValues", "<info/>")).find("orderInfo"))
    code = product.get("bar_code", "")
    key = (form.get("dbhost"), code)
    if not code or key in products:
        return [added(False, "bar_code %s is empty or already exists" % code)]
    products[key] = product
    return [added(True, "product added", bar_code=code)]


def trade_get(form):
    wanted = {k: form[k] for k in ("out_tid", "shop_id", "storage_id") if form.get(k)}
    return [t for (db, _), t in trades.items()
            if db == form.get("dbhost") and all(t.get(k) == v for k, v in wanted.items())]


METHODS = {"edbTradeAdd": trade_add, "edbProductDetailAdd": product_add, "edbTradeGet": trade_get}


def answer(request, body):
    form = {k: v[0] for k, v in parse_qs(body).items()}
    if not form.get("appkey") or not form.get("token"):
        return 200, {"error_code": "0002", "error_msg": "appkey or token invalid"}
    method = METHODS.get(form.get("method"))
    if method is None:
        return 200, {"error_code": "0001", "error_msg": "unknown method %s" % form.get("method")}
    try:
        return 200, {"Success": {"items": {"item": method(form)}}}
    except ET.ParseError as e:
        return 200, {"error_code": "0003", "error_msg": "xmlValues: %s" % e}


if __name__ == "__main__":
    serve(answer)
